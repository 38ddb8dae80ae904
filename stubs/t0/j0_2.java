package t0;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: f = LocalDensity (consumed as N0.b_2). */
public final class j0_2 {
    public static final I.W0_2 f = new I.W0_2(CompositionLocalsKt.getLocalDensity()) {
        @Override public Object wrap(Object value) {
            return N0.b_2.of((Density) value);
        }
    };

    private j0_2() {
    }
}
