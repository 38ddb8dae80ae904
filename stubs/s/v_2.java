package s;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy; values hand every call on to the real policy. */
public interface v_2 extends q0.H_2 {
    static v_2 of(MeasurePolicy real) {
        return U.Proxies.of(v_2.class, real);
    }
}
