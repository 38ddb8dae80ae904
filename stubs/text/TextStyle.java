package text;

/** Stand-in for androidx.compose.ui.text.TextStyle under a plain name: a wrapper with the real style. */
public class TextStyle {
    public final androidx.compose.ui.text.TextStyle real;

    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }
}
