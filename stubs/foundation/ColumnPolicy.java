package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Plain alias for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy). */
public final class ColumnPolicy {
    private ColumnPolicy() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return U.Proxies.of(ColumnMeasurePolicy.class, ColumnKt.columnMeasurePolicy((Arrangement.Vertical) U.Proxies.real(arrangement),
                (Alignment.Horizontal) U.Proxies.real(alignment), (Composer) composer, changed));
    }
}
