package h4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for kotlinx.coroutines.flow.FlowKt / StateFlowKt (short name G_2): b = MutableStateFlow(value),
 * f = distinctUntilChanged, j = stateIn, k = flatMapLatest (transformLatest for a three-argument block).
 */
public final class G_2 {
    private G_2() {
    }

    public static U_2 b(Object value) {
        return new U_2(StateFlowKt.MutableStateFlow(value));
    }

    public static <T> Flow<T> f(Flow<T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static C_2 j(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return C_2.of(FlowKt.stateIn(flow, scope, started, initialValue));
    }

    public static i4.o_2 k(Flow flow, kotlin.Function transform) {
        // A Function3 goes to transformLatest, and anything else is cast to Function2 for
        // flatMapLatest, which throws ClassCastException if it is not one.
        if (transform instanceof Function3) {
            return new i4.o_2(FlowKt.transformLatest(flow, (Function3) transform));
        }
        return new i4.o_2(FlowKt.flatMapLatest(flow, (Function2) transform));
    }
}
