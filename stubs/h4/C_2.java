/*
 * Unlike the real ReadonlyStateFlow, this is not a FusibleFlow, so buffer and flowOn wrap it
 * instead of fusing with it.
 */
package h4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (short name C_2): a wrapper of a real StateFlow, field d. */
public final class C_2 implements StateFlow<Object>, f_2 {
    public final StateFlow d;

    public C_2(StateFlow d) {
        this.d = d;
    }

    public static C_2 of(StateFlow flow) {
        return flow == null || flow instanceof C_2 ? (C_2) flow : new C_2(flow);
    }

    @Override
    public Object getValue() {
        return d.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return d.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return d.collect(collector, continuation);
    }
}
