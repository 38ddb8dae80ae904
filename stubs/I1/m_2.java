package I1;

import java.util.ArrayList;
import java.util.UUID;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for okhttp3.MultipartBody.Builder under its short name. The call sites read the
 * builder's private state (boundary, type, parts) as fields, which the real final class hides, so
 * this is the smallest working replacement: the same state, filled with the real Part and
 * MediaType values, for o4.s_2 (MultipartBody) to build from.
 */
public class m_2 {
    /** boundary */
    public C4.m_2 d;
    /** type */
    public o4.q_2 e = new o4.q_2(MultipartBody.MIXED);
    /** parts */
    public final ArrayList<MultipartBody.Part> f = new ArrayList<>();

    /** Builder(boundary = UUID) through the defaults constructor; the int is its mask. */
    public m_2(int defaultsMask) {
        this.d = new C4.m_2(okio.ByteString.encodeUtf8(UUID.randomUUID().toString()).toByteArray());
    }

    /** setType(MediaType) */
    public m_2 p(o4.q_2 type) {
        if (!"multipart".equals(type.real.type())) {
            throw new IllegalArgumentException("multipart != " + type.real);
        }
        this.e = type;
        return this;
    }

    /** addFormDataPart("file", filename, body): the part name is a constant the call sites no longer pass. */
    public m_2 d(String filename, RequestBody body) {
        f.add(MultipartBody.Part.createFormData("file", filename, body));
        return this;
    }
}
