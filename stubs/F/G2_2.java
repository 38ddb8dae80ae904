package F;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.material3.RadioButtonKt (RadioButton) under its short name. The
 * short form drops the modifier and $default: the modifier, null colors and interaction source,
 * and enabled = false (the compiler's placeholder in its only call) are marked defaulted.
 */
public final class G2_2 {
    private G2_2() {
    }

    public static void a(boolean selected, Function0 onClick, boolean enabled, RadioButtonColors colors,
            MutableInteractionSource interactionSource, Composer composer, int changed) {
        int defaults = 4 | (enabled ? 0 : 8) | (colors == null ? 16 : 0) | (interactionSource == null ? 32 : 0);
        RadioButtonKt.RadioButton(selected, onClick, null, enabled, colors, interactionSource, I.p_2.of(composer).real,
                changed, defaults);
    }
}
