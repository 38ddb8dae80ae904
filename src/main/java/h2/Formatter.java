package h2;

/** R8-outlined helpers (the project's own), under the names their callers give them. */
public final class Formatter {
    private Formatter() {
    }

    /** sign + value, e.g. "+20". */
    public static String formatSigned(long value, String sign) {
        return sign + value;
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }

    /** The composite-key-hash update of Updater.set (as c_2.m). */
    public static void setCompositeKey(int hash, I.p_2 composer, int key, s0.h_2 setter) {
        c_2.m(hash, composer, key, setter);
    }
}
