package C4;

import java.io.IOException;
import okio.BufferedSink;

/** Stand-in for okio.BufferedSink under its short name (wrapper around the real sink). */
public class k_2 {
    public final BufferedSink real;

    public k_2(BufferedSink real) {
        this.real = real;
    }

    public static k_2 of(BufferedSink real) {
        return new k_2(real);
    }

    /** write(byte[], int, int) */
    public k_2 e(byte[] source, int offset, int byteCount) throws IOException {
        real.write(source, offset, byteCount);
        return this;
    }
}
