package http;

/** Stand-in for okhttp3.OkHttpClient under a plain alias name. */
public class HttpClient extends o4.u_2 {
    public HttpClient(HttpClientBuilder builder) {
        super(builder);
    }

    public HttpClient(okhttp3.OkHttpClient real) {
        super(real);
    }

    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(real.newBuilder());
    }

    public s4.i_2 newCall(g2.h_2 request) {
        return b(request);
    }
}
