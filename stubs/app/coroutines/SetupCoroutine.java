package app.coroutines;

import kotlinx.coroutines.CompletableJob;

/** Stand-in for the CompletableJob returned by kotlinx.coroutines.SupervisorJob() under the plain name app.coroutines.SetupCoroutine: a wrapper. */
public final class SetupCoroutine {
    public final CompletableJob real;

    public SetupCoroutine(CompletableJob real) {
        this.real = real;
    }
}
