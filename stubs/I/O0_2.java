package I;

import androidx.compose.runtime.ProduceStateScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * Stand-in for produceState's effect lambda (SnapshotStateKt__ProduceStateKt$produceState$3$1)
 * under its short name: the LaunchedEffect block that runs the producer with a ProduceStateScope
 * over the remembered state. The real lambda and ProduceStateScopeImpl are not accessible outside
 * the runtime, so this is a small replacement (the producer call is a tail call).
 */
public final class O0_2 implements U3.e_2 {
    final Object producer;
    final c0_2 result;

    public O0_2(Object producer, c0_2 result, Object completion) {
        this.producer = producer;
        this.result = result;
    }

    public Object j(Object scope, Object continuation) {
        Scope<Object> produceScope = new Scope<>(result.real, ((CoroutineScope) scope).getCoroutineContext());
        return ((Function2) producer).invoke(produceScope, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return j(scope, continuation);
    }

    /** ProduceStateScope over the state: awaitDispose runs onDispose when the producer's job ends. */
    static final class Scope<T> implements ProduceStateScope<T> {
        final androidx.compose.runtime.MutableState<T> state;
        final CoroutineContext context;

        Scope(androidx.compose.runtime.MutableState<T> state, CoroutineContext context) {
            this.state = state;
            this.context = context;
        }

        @Override public CoroutineContext getCoroutineContext() { return context; }
        @Override public T getValue() { return state.getValue(); }
        @Override public void setValue(T value) { state.setValue(value); }
        @Override public T component1() { return state.component1(); }
        @Override public Function1<T, Unit> component2() { return state.component2(); }

        @Override
        public Object awaitDispose(Function0<Unit> onDispose, Continuation<?> continuation) {
            Job job = (Job) continuation.getContext().get(Job.Key);
            if (job != null) {
                job.invokeOnCompletion(cause -> {
                    onDispose.invoke();
                    return Unit.INSTANCE;
                });
            }
            return DelayKt.awaitCancellation(continuation);
        }
    }
}
