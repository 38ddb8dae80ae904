package B;

/** R8-outlined helpers (the project's own): format = prefix + count + suffix; combine = data-class hash step (acc + s.hashCode()) * multiplier. */
public final class Strings {
    private Strings() {
    }

    public static String format(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static int combine(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
