package o4;

import okhttp3.Headers;

/** Stand-in for okhttp3.Headers under its short name (wrapper; the real class is final). */
public class m_2 {
    public final Headers real;

    public m_2(Headers real) {
        this.real = real;
    }

    public int size() {
        return real.size();
    }

    /** name(int) */
    public String b(int index) {
        return real.name(index);
    }

    /** value(int) */
    public String d(int index) {
        return real.value(index);
    }
}
