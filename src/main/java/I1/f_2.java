package I1;

import android.os.CancellationSignal;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a merged static holder: Room's CoroutinesRoom.execute (z) and
 * StringUtil.appendPlaceholders (r), and Compose's Dialog (a); and app
 * members: reading a boolean state (d) and an icon cache field (a_3).
 */
public final class f_2 {
    private f_2() {
    }

    /** CoroutinesRoom.execute(db, inTransaction = false, cancellationSignal, callable, continuation) */
    public static Object z(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** StringUtil.appendPlaceholders(builder, count) */
    public static void r(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** androidx.compose.ui.window.Dialog(onDismissRequest, properties, content) */
    public static void a(Function0 onDismissRequest, DialogProperties properties, Object content, I.p_2 composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, Q.a_2.adapt(content), composer.real, changed, defaults);
    }

    /** Icon cache, built and stored by the project's code. */
    public static h0.e_2 a_3;

    /** The value of a boolean state. */
    public static boolean d(I.c0_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
