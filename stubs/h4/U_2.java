/*
 * Unlike the real StateFlowImpl, this is not a FusibleFlow, so buffer and flowOn wrap it instead
 * of fusing with it.
 */
package h4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for kotlinx.coroutines.flow.StateFlowImpl (short name U_2): a wrapper of a real
 * MutableStateFlow. i = compareAndSet, j = set value, k(null, v) = updateState (a plain set).
 */
public final class U_2 implements MutableStateFlow<Object>, f_2 {
    public final MutableStateFlow real;

    public U_2(MutableStateFlow real) {
        this.real = real;
    }

    public boolean i(Object expect, Object update) {
        return real.compareAndSet(expect, update);
    }

    public void j(Object value) {
        real.setValue(value);
    }

    public boolean k(Object expect, Object update) {
        if (expect == null) {
            real.setValue(update);
            return true;
        }
        return real.compareAndSet(expect, update);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return real.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return real.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return real.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return real.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        real.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return real.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return real.collect(collector, continuation);
    }
}
