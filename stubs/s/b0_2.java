package s;

import androidx.compose.foundation.layout.PaddingValues;

/** Stand-in for androidx.compose.foundation.layout.PaddingValues; values hand every call on to the real one. */
public interface b0_2 extends PaddingValues {
    static b0_2 of(PaddingValues real) {
        return U.Proxies.of(b0_2.class, real);
    }
}
