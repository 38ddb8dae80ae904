package o4;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Stand-in for the byte-array RequestBody that RequestBody.create(byte[], MediaType, offset, count) returns. */
public class w_2 extends RequestBody {
    private final RequestBody body;

    /** (contentType, byteCount, content, offset), the order of the real anonymous class. */
    public w_2(q_2 contentType, int byteCount, byte[] content, int offset) {
        this.body = RequestBody.create(content, contentType == null ? null : contentType.real, offset, byteCount);
    }

    @Override public MediaType contentType() { return body.contentType(); }
    @Override public long contentLength() throws IOException { return body.contentLength(); }
    @Override public void writeTo(BufferedSink sink) throws IOException { body.writeTo(sink); }
}
