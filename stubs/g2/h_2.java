package g2;

import okhttp3.Request;

/** Stand-in for okhttp3.Request under its short name (wrapper; the real class is final). */
public class h_2 {
    public final Request real;
    /** url */
    public final o4.o_2 c;

    public h_2(Request real) {
        this.real = real;
        this.c = new o4.o_2(real.url());
    }
}
