package z1;

import androidx.lifecycle.LiveData;
import androidx.work.Operation;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for two classes under one short name (the int is R8's merged-class kind): kind 0 is
 * WorkManager's default Tracer, whose sections go to androidx.tracing.Trace; the other constructor
 * is launchOperation's Operation, reporting the state and future that the launched work completes.
 */
public final class k_2 implements Operation {
    public final int kind;
    public final LiveData state;
    public final ListenableFuture future;

    public k_2(int kind) {
        this.kind = kind;
        this.state = null;
        this.future = null;
    }

    public k_2(LiveData state, ListenableFuture future) {
        this.kind = 1;
        this.state = state;
        this.future = future;
    }

    public void beginSection(String label) {
        androidx.tracing.Trace.beginSection(label);
    }

    public void endSection() {
        androidx.tracing.Trace.endSection();
    }

    @Override
    public LiveData<Operation.State> getState() {
        return state;
    }

    @Override
    public ListenableFuture<Operation.State.SUCCESS> getResult() {
        return future;
    }
}
