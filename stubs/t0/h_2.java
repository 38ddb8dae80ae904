package t0;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Stand-in for androidx.compose.ui.platform.AndroidClipboardManager under its short name: wraps the
 * real clipboard manager; a = setText.
 */
public final class h_2 implements clipboard.ClipboardHandle {
    public final ClipboardManager real;

    public h_2(ClipboardManager real) {
        this.real = real;
    }

    public void a(B0.g_2 text) {
        real.setText(text.real);
    }

    @Override public void setText(AnnotatedString text) { real.setText(text); }
    @Override public AnnotatedString getText() { return real.getText(); }
    @Override public boolean hasText() { return real.hasText(); }
    @Override public androidx.compose.ui.platform.ClipEntry getClip() { return real.getClip(); }
    @Override public void setClip(androidx.compose.ui.platform.ClipEntry entry) { real.setClip(entry); }
    @Override public android.content.ClipboardManager getNativeClipboard() { return real.getNativeClipboard(); }
    /**
     * Unlike AndroidClipboardManager's identity equality, wrappers of one manager are equal, and
     * each equals the manager it wraps.
     */
    @Override public boolean equals(Object o) { return o instanceof h_2 ? real.equals(((h_2) o).real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
