package clip;

import androidx.compose.ui.text.AnnotatedString;

/** Stand-in for androidx.compose.ui.text.AnnotatedString under a plain name: text is the string's text. */
public final class ClipEntry {
    public final AnnotatedString real;
    public final String text;

    public ClipEntry(AnnotatedString real) {
        this.real = real;
        this.text = real.getText();
    }
}
