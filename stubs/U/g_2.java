package U;

import androidx.compose.ui.Alignment;

/** Stand-in for androidx.compose.ui.BiasAlignment.Horizontal; values hand every call on to the real one. */
public interface g_2 extends Alignment.Horizontal {
    static g_2 of(Alignment.Horizontal real) {
        return Proxies.of(g_2.class, real);
    }
}
