package m0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt: a = pointerInput(key, block). */
public final class x_2 {
    private x_2() {
    }

    public static U.q_2 a(Modifier modifier, Object key, Function2 block) {
        return U.q_2.of(SuspendingPointerInputFilterKt.pointerInput(U.q_2.real(modifier), key, block));
    }
}
