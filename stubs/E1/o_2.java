package E1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for a merged flow-operator class (kind selects the operator) under its short name, as
 * ChatViewModel uses it: a Flow over the upstream. The operator behind kind 5 cannot be told from
 * the call site, so this hands the upstream on unchanged (see the report).
 */
public final class o_2 implements h4.f_2 {
    public final int kind;
    public final Flow upstream;

    public o_2(int kind, Flow upstream) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }
}
