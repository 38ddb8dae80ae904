package j4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines.internal.ContextScope under the plain name j4.ContextScope: a wrapper of a real CoroutineScope. */
public class ContextScope implements app.scope.Repository, e4.CoroutineScope {
    public final CoroutineScope real;

    public ContextScope(CoroutineScope real) {
        this.real = real;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
