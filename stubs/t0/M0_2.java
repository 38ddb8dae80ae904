package t0;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under its short name; of() wraps a real one as k0_2. */
public interface M0_2 extends SoftwareKeyboardController {
    static M0_2 of(SoftwareKeyboardController real) {
        return real == null || real instanceof M0_2 ? (M0_2) real : new k0_2(real);
    }
}
