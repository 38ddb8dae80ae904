package q0;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy; values hand every call on to the real policy. */
public interface H_2 extends MeasurePolicy {
    static H_2 of(MeasurePolicy real) {
        return U.Proxies.of(H_2.class, real);
    }
}
