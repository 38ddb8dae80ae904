package o4;

import okhttp3.Protocol;

/** Stand-in for the okhttp3.Protocol enum under its short name (wrapper; the real enum is final). */
public final class v_2 {
    public static final v_2 HTTP_1_0 = new v_2(Protocol.HTTP_1_0);
    public static final v_2 HTTP_1_1 = new v_2(Protocol.HTTP_1_1);

    public final Protocol real;

    public v_2(Protocol real) {
        this.real = real;
    }

    @Override public String toString() { return real.toString(); }
}
