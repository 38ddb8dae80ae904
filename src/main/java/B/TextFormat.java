/*
 * Static string joiners. Each returns its parts joined left to right; an int part is written in
 * decimal, and a null String part appears as "null".
 */
package B;

/** R8-outlined string concatenation helpers (the project's own). */
public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
