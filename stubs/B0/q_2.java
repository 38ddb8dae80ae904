package B0;

import okhttp3.Request;
import okhttp3.RequestBody;

/** Stand-in for okhttp3.Request.Builder under its short name (wrapper; the real class is final). */
public class q_2 {
    public final Request.Builder real = new Request.Builder();

    public q_2() {
    }

    /** url(String) */
    public q_2 x(String url) {
        real.url(url);
        return this;
    }

    /** header(String, String) */
    public q_2 t(String name, String value) {
        real.header(name, value);
        return this;
    }

    /** method(String, RequestBody) */
    public q_2 v(String method, RequestBody body) {
        real.method(method, body);
        return this;
    }

    /** post(RequestBody) */
    public q_2 w(RequestBody body) {
        real.post(body);
        return this;
    }

    /** build() */
    public g2.h_2 m() {
        return new g2.h_2(real.build());
    }
}
