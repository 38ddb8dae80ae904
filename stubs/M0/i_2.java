package M0;

/** Stand-in for androidx.compose.ui.text.style.TextAlign (value class) under its short name: real is the boxed value. */
public final class i_2 extends textstyle.TextAlign {
    public i_2(int value) {
        super(value);
    }
}
