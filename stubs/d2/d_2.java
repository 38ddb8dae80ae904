package d2;

/**
 * Stand-in for com.google.android.datatransport.Priority under its short name. datatransport is not
 * on the class path (it comes only with firebase-messaging), so this is the smallest replacement.
 */
public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
