package U;

import androidx.compose.ui.Alignment;

/** Stand-in for androidx.compose.ui.BiasAlignment (a 2D Alignment); values hand every call on to the real one. */
public interface i_2 extends Alignment {
    static i_2 of(Alignment real) {
        return Proxies.of(i_2.class, real);
    }
}
