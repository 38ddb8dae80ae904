package app.activity;

import java.io.IOException;
import okhttp3.MediaType;
import okio.BufferedSink;

/** Stand-in for okhttp3.RequestBody under its short name: a real RequestBody whose members are bridged to m/l/O. */
public abstract class l_2 extends okhttp3.RequestBody {
    /** contentType() */
    public abstract o4.q_2 m();

    /** contentLength() */
    public long l() throws IOException {
        return -1L;
    }

    /** writeTo(BufferedSink) */
    public abstract void O(C4.k_2 sink) throws IOException;

    @Override
    public final MediaType contentType() {
        o4.q_2 type = m();
        return type == null ? null : type.real;
    }

    @Override
    public final long contentLength() throws IOException {
        return l();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        O(C4.k_2.of(sink));
    }
}
