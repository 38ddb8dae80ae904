package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Plain alias for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy). */
public final class RowPolicy {
    private RowPolicy() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return U.Proxies.of(RowMeasurePolicy.class, RowKt.rowMeasurePolicy((Arrangement.Horizontal) U.Proxies.real(arrangement),
                (Alignment.Vertical) U.Proxies.real(alignment), (Composer) composer, changed));
    }
}
