package t0;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * Stand-in for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController under its short
 * name: wraps the real controller; a = hide.
 */
public final class k0_2 implements M0_2 {
    public final SoftwareKeyboardController real;

    public k0_2(SoftwareKeyboardController real) {
        this.real = real;
    }

    public void a() {
        real.hide();
    }

    @Override public void show() { real.show(); }
    @Override public void hide() { real.hide(); }
}
