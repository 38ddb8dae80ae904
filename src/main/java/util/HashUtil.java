package util;

/** R8-outlined data-class helpers (the project's own): combineString = (acc + value.hashCode()) * multiplier; appendAndBuild ends a toString. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combineString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
