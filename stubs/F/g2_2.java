package F;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.compose.material3.NavigationDrawerKt (NavigationDrawerItem) under its short name. */
public final class g2_2 {
    private g2_2() {
    }

    public static void d(Object label, boolean selected, Function0 onClick, Modifier modifier, Object icon, Object badge,
            Shape shape, NavigationDrawerItemColors colors, MutableInteractionSource interactionSource, Composer composer,
            int changed, int defaults) {
        NavigationDrawerKt.NavigationDrawerItem(Q.a_2.adapt(label), selected, onClick, modifier,
                icon == null ? null : Q.a_2.adapt(icon), badge == null ? null : Q.a_2.adapt(badge), shape, colors,
                interactionSource, I.p_2.of(composer).real, changed, defaults);
    }
}
