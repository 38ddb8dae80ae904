package app.chat;

import java.util.ArrayList;
import java.util.UUID;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for okhttp3.MultipartBody.Builder under a plain alias name. Like I1.m_2, the call sites
 * read the builder's private state as fields, so this keeps that state itself (real Part and
 * MediaType values) for http.MultipartBody to build from.
 */
public class MultipartBuilder {
    public sink.LogSink boundary;
    public http.MediaType type = new http.MediaType(MultipartBody.MIXED);
    public final ArrayList<MultipartBody.Part> parts = new ArrayList<>();

    /** Builder(boundary = UUID) through the defaults constructor; the int is its mask. */
    public MultipartBuilder(int defaultsMask) {
        this.boundary = new sink.LogSink(okio.ByteString.encodeUtf8(UUID.randomUUID().toString()).toByteArray());
    }

    public MultipartBuilder setType(http.MediaType type) {
        if (!"multipart".equals(type.real.type())) {
            throw new IllegalArgumentException("multipart != " + type.real);
        }
        this.type = type;
        return this;
    }

    /** addFormDataPart("file", filename, body): the part name is a constant the call site no longer passes. */
    public MultipartBuilder addFormDataPart(String filename, RequestBody body) {
        parts.add(MultipartBody.Part.createFormData("file", filename, body));
        return this;
    }
}
