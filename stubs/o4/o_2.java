package o4;

import okhttp3.HttpUrl;

/** Stand-in for okhttp3.HttpUrl under its short name (wrapper; the real class is final). */
public class o_2 {
    public final HttpUrl real;
    /** username */
    public final String b;
    /** password */
    public final String c;
    /** url (the full text) */
    public final String h;
    /** isHttps */
    public final boolean i;

    public o_2(HttpUrl real) {
        this.real = real;
        this.b = real.username();
        this.c = real.password();
        this.h = real.toString();
        this.i = real.isHttps();
    }

    /** redact() */
    public String g() {
        return real.redact();
    }

    @Override public String toString() { return h; }
}
