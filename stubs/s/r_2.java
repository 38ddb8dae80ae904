package s;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Stand-in for androidx.compose.foundation.layout.BoxKt (maybeCachedBoxMeasurePolicy) under its short name. */
public final class r_2 {
    private r_2() {
    }

    public static q0.H_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return q0.H_2.of(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) U.Proxies.real(alignment), propagateMinConstraints));
    }
}
