package A;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Stand-in for androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
 * .LegacyPlatformTextInputNode under its short name: t is its layout coordinates as a State (read
 * through the node, so snapshot reads go to the real state), holding q0.r_2 or null.
 */
public final class B_2 {
    public final LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode real;
    public final I.V0_2<q0.r_2> t;

    public B_2(LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode real) {
        this.real = real;
        this.t = I.V0_2.of(SnapshotStateKt.derivedStateOf(() -> {
            LayoutCoordinates coordinates = real.getLayoutCoordinates();
            return coordinates == null ? null : new q0.r_2(coordinates);
        }));
    }
}
