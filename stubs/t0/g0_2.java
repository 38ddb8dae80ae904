package t0;

import androidx.compose.ui.platform.ClipboardManager;

/** Stand-in for androidx.compose.ui.platform.ClipboardManager under its short name; of() wraps a real one as h_2. */
public interface g0_2 extends ClipboardManager {
    static g0_2 of(ClipboardManager real) {
        return real == null || real instanceof g0_2 ? (g0_2) real : new h_2(real);
    }
}
