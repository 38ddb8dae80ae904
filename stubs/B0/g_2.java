package B0;

import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;

/**
 * Stand-in for androidx.compose.ui.text.AnnotatedString under its short name: a wrapper with the
 * real string. (text, spanStyles, mask) is the shrunk defaults constructor; the call sites give
 * only the text (mask 6: no span or paragraph styles).
 */
public final class g_2 {
    public final AnnotatedString real;

    public g_2(AnnotatedString real) {
        this.real = real;
    }

    public g_2(String text, java.util.List spanStyles, int mask) {
        this.real = new AnnotatedString(text, (mask & 2) != 0 || spanStyles == null ? Collections.emptyList() : spanStyles,
                Collections.emptyList());
    }
}
