package h2;

/** R8-outlined string concatenation (the project's own): prefix followed by the number. */
public final class Formatter {
    private Formatter() {
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
