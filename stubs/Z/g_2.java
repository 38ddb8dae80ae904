package Z;

import androidx.compose.ui.focus.FocusManager;

/**
 * Stand-in for androidx.compose.ui.focus.FocusManager under its short name: an interface extending
 * the real one (of() proxies a real manager, since moveFocus has a mangled name); a = clearFocus().
 */
public interface g_2 extends FocusManager {
    static g_2 of(FocusManager real) {
        return U.Proxies.of(g_2.class, real);
    }

    /** clearFocus(force = false). */
    static void a(g_2 manager) {
        manager.clearFocus(false);
    }
}
