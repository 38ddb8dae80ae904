package e4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines.CoroutineScope (short name v_2); of() wraps a real scope by delegation. */
public interface v_2 extends CoroutineScope {
    static v_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof v_2) {
            return (v_2) scope;
        }
        return new j4.c_2(scope);
    }
}
