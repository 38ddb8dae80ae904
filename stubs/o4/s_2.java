package o4;

import java.io.IOException;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Stand-in for okhttp3.MultipartBody under its short name: a RequestBody handing on to a real MultipartBody. */
public class s_2 extends RequestBody {
    /** MultipartBody.FORM */
    public static final q_2 j = new q_2(MultipartBody.FORM);

    public final MultipartBody real;

    public s_2(okio.ByteString boundary, q_2 type, List parts) {
        this.real = new MultipartBody(boundary, type.real, parts);
    }

    @Override public MediaType contentType() { return real.contentType(); }
    @Override public long contentLength() throws IOException { return real.contentLength(); }
    @Override public void writeTo(BufferedSink sink) throws IOException { real.writeTo(sink); }
}
