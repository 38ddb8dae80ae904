package z1;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.y_2;
import androidx.work.Operation;
import java.util.concurrent.Executor;

/**
 * Stand-in for the future resolver of WorkManager's launchOperation (short name A_2): runs block on
 * executor inside a trace section, then posts SUCCESS or FAILURE to state and completes the future.
 */
public final class A_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final Executor executor;
    public final k_2 tracer;
    public final String label;
    public final U3.a_2 block;
    public final y_2 state;

    public A_2(Executor executor, k_2 tracer, String label, U3.a_2 block, y_2 state) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.state = state;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        executor.execute(() -> {
            tracer.beginSection(label);
            try {
                block.invoke();
                state.postValue(Operation.SUCCESS);
                completer.set(Operation.SUCCESS);
            } catch (Throwable t) {
                state.postValue(new Operation.State.FAILURE(t));
                completer.setException(t);
            } finally {
                tracer.endSection();
            }
        });
        return label;
    }
}
