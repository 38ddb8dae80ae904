package o4;

import okhttp3.OkHttpClient;

/** Stand-in for okhttp3.OkHttpClient under its short name (wrapper around the real client). */
public class u_2 {
    public final OkHttpClient real;

    public u_2(t_2 builder) {
        this(builder.build());
    }

    public u_2(OkHttpClient real) {
        this.real = real;
    }

    /** newCall(Request) */
    public s4.i_2 b(g2.h_2 request) {
        return new s4.i_2(real.newCall(request.real));
    }
}
