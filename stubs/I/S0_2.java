package I;

import androidx.compose.runtime.ProduceStateScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for collectAsState's producer lambda (SnapshotStateKt__SnapshotFlowKt$collectAsState$1)
 * under its short name: `suspend ProduceStateScope<T>.() -> Unit` that collects the flow into
 * the state, in the given context unless it is EmptyCoroutineContext. The real lambda class is
 * not accessible outside the runtime, so this is a small replacement built on Flow.collect and
 * withContext (both tail calls, so the caller's continuation is used as it is).
 */
public final class S0_2 implements U3.e_2 {
    final Object context;
    final Object flow;

    public S0_2(Object context, Object flow, Object completion) {
        this.context = context;
        this.flow = flow;
    }

    public Object j(Object scope, Object continuation) {
        ProduceStateScope<Object> state = (ProduceStateScope<Object>) scope;
        Flow<Object> source = (Flow<Object>) flow;
        FlowCollector<Object> collector = (value, c) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        CoroutineContext ctx = (CoroutineContext) context;
        if (ctx == EmptyCoroutineContext.INSTANCE) {
            return source.collect(collector, (Continuation) continuation);
        }
        Function2<Object, Object, Object> block = (s, c) -> source.collect(collector, (Continuation) c);
        return BuildersKt.withContext(ctx, block, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return j(scope, continuation);
    }
}
