package e4;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/** Stand-in for kotlinx.coroutines.CancellableContinuationImpl (short name h_2): a wrapper; z = cancel, g = resumeWith. */
public final class h_2 {
    public final CancellableContinuation real;

    public h_2(CancellableContinuation real) {
        this.real = real;
    }

    public boolean z(Throwable cause) {
        return real.cancel(cause);
    }

    public void g(Object result) {
        if (result instanceof G3.k_2) {
            result = ResultKt.createFailure(((G3.k_2) result).d);
        }
        real.resumeWith(result);
    }
}
