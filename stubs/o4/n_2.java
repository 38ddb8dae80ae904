package o4;

import okhttp3.HttpUrl;

/** Stand-in for okhttp3.HttpUrl.Builder under its short name (wrapper; the real class is final). */
public class n_2 {
    public final HttpUrl.Builder real = new HttpUrl.Builder();

    public n_2() {
    }

    /** parse$okhttp(HttpUrl base, String input) */
    public n_2 d(o_2 base, String input) {
        real.parse$okhttp(base == null ? null : base.real, input);
        return this;
    }

    /** build() */
    public o_2 b() {
        return new o_2(real.build());
    }
}
