package androidx.compose.foundation;

import U.Mangled;
import U.q_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/** Stand-in for an R8-merged class of foundation modifiers: ClickableKt (clickable) and BackgroundKt (background). */
public final class a_2 {
    private a_2() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with Kotlin's default mask; role is z0.g_2 (Role). */
    public static q_2 e(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        Object realRole = role == null ? null : z0.g_2.box(role);
        return q_2.of((Modifier) Mangled.call(ClickableKt.class, "clickable-XHw0xAI$default", q_2.real(modifier), enabled,
                onClickLabel, realRole, (Function0) onClick, mask, null));
    }

    /** background(color, shape). */
    public static q_2 b(Modifier modifier, long color, Shape shape) {
        return q_2.of((Modifier) Mangled.call(BackgroundKt.class, "background-bw27NRU", q_2.real(modifier), color,
                (Shape) U.Proxies.real(shape)));
    }
}
