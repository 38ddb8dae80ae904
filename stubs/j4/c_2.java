package j4;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines.internal.ContextScope (short name c_2): a wrapper of a real CoroutineScope. */
public final class c_2 extends ContextScope {
    public c_2(CoroutineScope real) {
        super(real);
    }

    public static c_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof c_2) {
            return (c_2) scope;
        }
        return new c_2(scope instanceof ContextScope ? ((ContextScope) scope).real : scope);
    }
}
