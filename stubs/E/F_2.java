package E;

import java.io.IOException;
import okhttp3.internal.connection.Exchange;

/** Stand-in for okhttp3.internal.connection.Exchange under its short name (wrapper; the real class is final). */
public final class F_2 {
    public final Exchange real;

    public F_2(Exchange real) {
        this.real = real;
    }

    /** response.exchange (null when the response has none). */
    public static F_2 of(okhttp3.Response response) {
        Exchange exchange = response.exchange();
        return exchange == null ? null : new F_2(exchange);
    }

    /** newWebSocketStreams() */
    public s4.k_2 f() throws IOException {
        return new s4.k_2(real.newWebSocketStreams());
    }

    /** bodyComplete(-1, responseDone, requestDone, e) */
    public IOException a(boolean requestDone, boolean responseDone, IOException e) {
        return real.bodyComplete(-1L, responseDone, requestDone, e);
    }
}
