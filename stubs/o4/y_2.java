package o4;

import java.io.Closeable;
import okhttp3.Response;

/** Stand-in for okhttp3.Response under its short name (wrapper; the real class is final). */
public class y_2 implements Closeable {
    public final Response real;
    /** code */
    public final int g;
    /** body (null when the response has none) */
    public final A_2 j;
    /** headers */
    public final m_2 i;

    public y_2(Response real) {
        this(real, real.body() == null ? null : new A_2(real.body()));
    }

    protected y_2(Response real, A_2 body) {
        this.real = real;
        this.g = real.code();
        this.j = body;
        this.i = new m_2(real.headers());
    }

    /** isSuccessful() */
    public boolean b() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
