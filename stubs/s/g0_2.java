package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Stand-in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy) under its short name. */
public final class g0_2 {
    private g0_2() {
    }

    public static h0_2 b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, I.p_2 composer, int changed) {
        return h0_2.of(RowKt.rowMeasurePolicy((Arrangement.Horizontal) U.Proxies.real(arrangement),
                (Alignment.Vertical) U.Proxies.real(alignment), composer.real, changed));
    }
}
