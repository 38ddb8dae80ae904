package F;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.material3.ChipKt (FilterChip) under its short name. */
public final class b0_2 {
    private b0_2() {
    }

    public static void a(boolean selected, Function0 onClick, Object label, Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Shape shape, SelectableChipColors colors,
            SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
            Composer composer, int changed, int changed1, int defaults) {
        ChipKt.FilterChip(selected, onClick, Q.a_2.adapt(label), modifier, enabled,
                leadingIcon == null ? null : Q.a_2.adapt(leadingIcon), trailingIcon == null ? null : Q.a_2.adapt(trailingIcon),
                shape, colors, elevation, border, interactionSource, I.p_2.of(composer).real, changed, changed1, defaults);
    }
}
