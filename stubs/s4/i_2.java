package s4;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;

/** Stand-in for okhttp3.internal.connection.RealCall (an okhttp3.Call) under its short name (wrapper). */
public class i_2 {
    public final Call real;
    /** timeout */
    public final Timeout h;

    public i_2(Call real) {
        this.real = real;
        this.h = new Timeout(real.timeout());
    }

    public static i_2 of(Call real) {
        return new i_2(real);
    }

    /** execute() */
    public o4.y_2 f() throws IOException {
        return new o4.y_2(real.execute());
    }

    /** execute(), as the plain-named call sites see it. */
    public http.Response execute() throws IOException {
        return new http.Response(real.execute());
    }

    /** The call's okio.Timeout. */
    public static final class Timeout {
        public final okio.Timeout real;

        public Timeout(okio.Timeout real) {
            this.real = real;
        }

        /** timeout(long, TimeUnit) */
        public Timeout g(long timeout, TimeUnit unit) {
            real.timeout(timeout, unit);
            return this;
        }
    }
}
