package C;

import okhttp3.internal.http.StatusLine;

/** Stand-in for okhttp3.internal.http.StatusLine under its short name (wrapper; the real class is final). */
public class k_2 {
    public final StatusLine real;

    public k_2(o4.v_2 protocol, int code, String message) {
        this.real = new StatusLine(protocol.real, code, message);
    }

    @Override public String toString() { return real.toString(); }
}
