package F;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.material3.AndroidMenu_androidKt (DropdownMenuItem) under its short name. */
public final class q_2 {
    private q_2() {
    }

    public static void b(Object text, Function0 onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, MenuItemColors colors, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem(Q.a_2.adapt(text), onClick, modifier,
                leadingIcon == null ? null : Q.a_2.adapt(leadingIcon), trailingIcon == null ? null : Q.a_2.adapt(trailingIcon),
                enabled, colors, contentPadding, interactionSource, I.p_2.of(composer).real, changed, defaults);
    }
}
