package G0;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in for androidx.compose.ui.text.font.FontFamily's companion under its short name: a = Default, c = Monospace. */
public final class r_2 {
    public static final FontFamily a = FontFamily.Companion.getDefault();
    public static final FontFamily c = FontFamily.Companion.getMonospace();

    private r_2() {
    }
}
