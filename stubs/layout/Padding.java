package layout;

import androidx.compose.foundation.layout.PaddingValues;

/** Plain alias for androidx.compose.foundation.layout.PaddingValues; values hand every call on to the real one. */
public interface Padding extends s.b0_2 {
    static Padding of(PaddingValues real) {
        return U.Proxies.of(Padding.class, real);
    }
}
