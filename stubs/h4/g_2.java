package h4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for kotlinx.coroutines.flow.FlowCollector (short name g_2); f is emit. */
public interface g_2 extends FlowCollector<Object> {
    Object f(Object value, L3.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return f(value, L3.d_2.of(continuation));
    }
}
