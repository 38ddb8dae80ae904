package e4;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for kotlinx.coroutines builders (short name x_2): u = launch$default, a = CoroutineScope(context),
 * c = SupervisorJob(), d = cancel(scope, cause).
 */
public final class x_2 {
    private x_2() {
    }

    public static A_2 u(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // A null context or start takes its default whatever the mask says, unlike the real
        // launch, which fails on null.
        return new A_2(kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start, block));
    }

    public static j4.c_2 a(CoroutineContext context) {
        return new j4.c_2(CoroutineScopeKt.CoroutineScope(context));
    }

    public static app.coroutines.SetupCoroutine c() {
        return new app.coroutines.SetupCoroutine(SupervisorKt.SupervisorJob(null));
    }

    public static void d(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
