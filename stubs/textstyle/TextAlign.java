package textstyle;

/** Stand-in for androidx.compose.ui.text.style.TextAlign (value class) under a plain name: real is the boxed value. */
public class TextAlign {
    public final androidx.compose.ui.text.style.TextAlign real;

    public TextAlign(int value) {
        this.real = (androidx.compose.ui.text.style.TextAlign) U.Mangled.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", value);
    }
}
