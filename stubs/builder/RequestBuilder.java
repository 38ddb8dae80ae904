package builder;

import okhttp3.RequestBody;

/** Stand-in for okhttp3.Request.Builder under a plain alias name. */
public class RequestBuilder extends B0.q_2 {
    public RequestBuilder() {
    }

    public RequestBuilder url(String url) {
        real.url(url);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        real.header(name, value);
        return this;
    }

    public RequestBuilder method(String method, RequestBody body) {
        real.method(method, body);
        return this;
    }

    public RequestBuilder post(RequestBody body) {
        real.post(body);
        return this;
    }

    /**
     * Returns a request.Request wrapping the built request, where OkHttp's Request.Builder.build()
     * returns the okhttp3.Request itself.
     */
    public request.Request build() {
        return new request.Request(real.build());
    }
}
