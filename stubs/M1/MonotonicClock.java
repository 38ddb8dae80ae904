package M1;

/**
 * Stand-in for a shrunk no-argument clock function (kind 2: SystemClock.elapsedRealtime(), boxed
 * as a Long, in milliseconds). No served library exposes it under a usable name, so this is the
 * smallest working replacement.
 */
public final class MonotonicClock implements U3.Function0 {
    public final int kind;

    public MonotonicClock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Long.valueOf(android.os.SystemClock.elapsedRealtime());
    }
}
