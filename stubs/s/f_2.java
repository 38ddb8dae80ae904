package s;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical; values hand every call on to the real one. */
public interface f_2 extends Arrangement.Vertical {
    static f_2 of(Arrangement.Vertical real) {
        return U.Proxies.of(f_2.class, real);
    }
}
