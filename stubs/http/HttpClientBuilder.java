package http;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/** Stand-in for okhttp3.OkHttpClient.Builder under a plain alias name. */
public class HttpClientBuilder extends o4.t_2 {
    /** Written by the call sites as a field; applied to the real builder by build(). */
    public boolean retryOnConnectionFailure;

    public HttpClientBuilder(OkHttpClient.Builder real) {
        super(real);
        this.retryOnConnectionFailure = real.getRetryOnConnectionFailure$okhttp();
    }

    public HttpClientBuilder callTimeout(long timeout, TimeUnit unit) {
        real.callTimeout(timeout, unit);
        return this;
    }

    @Override
    public OkHttpClient build() {
        return real.retryOnConnectionFailure(retryOnConnectionFailure).build();
    }
}
