package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy) under its short name. */
public final class u_2 {
    private u_2() {
    }

    public static v_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, I.p_2 composer, int changed) {
        return v_2.of(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) U.Proxies.real(arrangement),
                (Alignment.Horizontal) U.Proxies.real(alignment), composer.real, changed));
    }
}
