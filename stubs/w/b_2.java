package w;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.selection.SelectableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Modifier.selectable(selected, enabled, role, onClick)'s composed factory under its
 * short name: invoked by composed(), it returns the library's selectable modifier.
 */
public final class b_2 implements Function3<Object, Object, Object, Object> {
    final boolean selected;
    final boolean enabled;
    final Object role;
    final Function0 onClick;

    public b_2(boolean selected, boolean enabled, z0.g_2 role, Function0 onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override public Object invoke(Object modifier, Object composer, Object changed) {
        return U.Mangled.call(SelectableKt.class, "selectable-XHw0xAI", Modifier.Companion, selected, enabled,
                role == null ? null : z0.g_2.box(role), onClick);
    }
}
