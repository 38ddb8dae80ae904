package o4;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/** Stand-in for okhttp3.OkHttpClient.Builder under its short name (wrapper; the real class is final). */
public class t_2 {
    public final OkHttpClient.Builder real;

    public t_2() {
        this(new OkHttpClient.Builder());
    }

    public t_2(OkHttpClient.Builder real) {
        this.real = real;
    }

    /** connectTimeout(20, unit): the count is a constant the call site no longer passes. */
    public t_2 a(TimeUnit unit) {
        real.connectTimeout(20L, unit);
        return this;
    }

    /** readTimeout(long, TimeUnit) */
    public t_2 b(long timeout, TimeUnit unit) {
        real.readTimeout(timeout, unit);
        return this;
    }

    /** build() */
    public OkHttpClient build() {
        return real.build();
    }
}
