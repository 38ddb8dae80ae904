package h2;

/** R8-outlined data-class hash step (the project's own): (acc + value.hashCode()) * multiplier. */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
