package app.scope;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for kotlinx.coroutines.Dispatchers under the plain name app.scope.ContextHolder: dispatcher = Dispatchers.Default. */
public final class ContextHolder {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    private ContextHolder() {
    }
}
