package h2;

/**
 * R8-outlined helpers (the project's own): the data-class hash step for a boolean, message
 * concatenations, and the composite-key-hash update of Compose's inline Updater.set.
 */
public final class c_2 {
    private c_2() {
    }

    /** Hash step: (acc + Boolean.hashCode(value)) * multiplier. */
    public static int e(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** prefix + first + infix + second. */
    public static String g(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static String i(String prefix, int value) {
        return prefix + value;
    }

    /** A builder holding prefix + value + suffix. */
    public static StringBuilder k(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** composer.updateRememberedValue(hash); composer.apply(key, setter). */
    public static void m(int hash, I.p_2 composer, int key, s0.h_2 setter) {
        composer.e0(Integer.valueOf(hash));
        composer.real.apply(Integer.valueOf(key), setter.real);
    }
}
