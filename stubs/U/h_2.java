package U;

import androidx.compose.ui.Alignment;

/** Stand-in for androidx.compose.ui.BiasAlignment.Vertical; values hand every call on to the real one. */
public interface h_2 extends Alignment.Vertical {
    static h_2 of(Alignment.Vertical real) {
        return Proxies.of(h_2.class, real);
    }
}
