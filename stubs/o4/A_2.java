package o4;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.ResponseBody;

/** Stand-in for okhttp3.ResponseBody under its short name (wrapper around the real body). */
public class A_2 implements Closeable {
    public final ResponseBody real;

    public A_2(ResponseBody real) {
        this.real = real;
    }

    /** string() */
    public String j() throws IOException {
        return real.string();
    }

    /** contentLength() */
    public long a() {
        return real.contentLength();
    }

    /** source() */
    public Source h() {
        return new Source(real.source());
    }

    @Override
    public void close() {
        real.close();
    }

    /** The body's okio.BufferedSource. */
    public static final class Source {
        public final okio.BufferedSource real;

        public Source(okio.BufferedSource real) {
            this.real = real;
        }

        /** inputStream() */
        public java.io.InputStream M() {
            return real.inputStream();
        }
    }
}
