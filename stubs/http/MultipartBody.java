package http;

import java.util.List;

/** Stand-in for okhttp3.MultipartBody under a plain alias name. */
public class MultipartBody extends o4.s_2 {
    /** MultipartBody.FORM */
    public static final MediaType FORM = new MediaType(okhttp3.MultipartBody.FORM);

    public MultipartBody(okio.ByteString boundary, o4.q_2 type, List parts) {
        super(boundary, type, parts);
    }
}
