package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

/** Plain alias for androidx.compose.ui.ComposedModifierKt (materializeModifier). */
public final class ComposedModifier {
    private ComposedModifier() {
    }

    public static U.q_2 materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return U.a_2.d(I.p_2.of((Composer) composer), modifier);
    }
}
