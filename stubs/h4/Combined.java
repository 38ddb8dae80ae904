package h4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Shared base of the combine stand-ins (y_2, m_2): picks the real FlowKt.combine of the flows' count. */
abstract class Combined implements f_2 {
    public final Flow real;

    Combined(f_2[] flows, Object transform) {
        // Only two to five flows are handled and any other count throws, while the real combine
        // also takes an array or iterable of any size.
        switch (flows.length) {
            case 2 -> real = FlowKt.combine(flows[0], flows[1], (Function3) transform);
            case 3 -> real = FlowKt.combine(flows[0], flows[1], flows[2], (Function4) transform);
            case 4 -> real = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], (Function5) transform);
            case 5 -> real = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], flows[4], (Function6) transform);
            default -> throw new IllegalArgumentException("combine of " + flows.length + " flows");
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return real.collect(collector, continuation);
    }
}
