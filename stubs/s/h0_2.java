package s;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy; values hand every call on to the real policy. */
public interface h0_2 extends q0.H_2 {
    static h0_2 of(MeasurePolicy real) {
        return U.Proxies.of(h0_2.class, real);
    }
}
