package sink;

import java.io.IOException;

/** Stand-in for okio.BufferedSink under a plain alias name. */
public class BufferedSink extends C4.k_2 {
    public BufferedSink(okio.BufferedSink real) {
        super(real);
    }

    public static BufferedSink of(okio.BufferedSink real) {
        return new BufferedSink(real);
    }

    public BufferedSink write(byte[] source, int offset, int byteCount) throws IOException {
        real.write(source, offset, byteCount);
        return this;
    }
}
