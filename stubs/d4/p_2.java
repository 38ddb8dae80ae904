package d4;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt (short name p_2): M0 repeat, N0 replace (all, case-sensitive), P0 startsWith(prefix, ignoreCase). */
public final class p_2 {
    private p_2() {
    }

    public static String M0(CharSequence text, int n) {
        return StringsKt.repeat(text, n);
    }

    public static String N0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean P0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
