package B;

/**
 * R8-outlined helpers (the project's own): string concatenations, the data-class hash step, and
 * one outlined Compose sequence (c: end the replace group, start the next one, read its
 * remembered value).
 */
public final class p_2 {
    private p_2() {
    }

    /** Hash step: (acc + value.hashCode()) * multiplier. */
    public static int a(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** composer.endReplaceGroup(); composer.startReplaceGroup(key); return composer.rememberedValue(). */
    public static Object c(I.p_2 composer, boolean node, int key) {
        composer.p(node);
        composer.U(key);
        return composer.K();
    }

    public static String e(String first, String second) {
        return first + second;
    }

    public static String f(String first, String second, String third) {
        return first + second + third;
    }

    /** builder + value + suffix, as a string. */
    public static String i(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String q(String first, String second) {
        return first + second;
    }
}
