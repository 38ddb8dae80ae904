package e4;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** Stand-in for kotlinx.coroutines.Job (short name g0_2): a wrapper of the real Job; a = cancel. */
public class g0_2 {
    public final Job real;

    public g0_2(Job real) {
        this.real = real;
    }

    public void a(CancellationException cause) {
        real.cancel(cause);
    }
}
