package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for a kotlinx.coroutines dispatcher value under the plain name app.scheduling.CoroutineContextKey: a wrapper. */
public final class CoroutineContextKey {
    public final CoroutineDispatcher real;

    public CoroutineContextKey(CoroutineDispatcher real) {
        this.real = real;
    }
}
