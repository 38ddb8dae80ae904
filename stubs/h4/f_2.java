package h4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for kotlinx.coroutines.flow.Flow (short name f_2); of() wraps a real flow by delegation. */
public interface f_2 extends Flow<Object> {
    static f_2 of(Flow flow) {
        if (flow == null || flow instanceof f_2) {
            return (f_2) flow;
        }
        return new f_2() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return flow.collect(collector, continuation);
            }
        };
    }
}
