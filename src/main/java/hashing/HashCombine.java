package hashing;

/** R8-outlined data-class hash steps (the project's own): (acc + hash(value)) * multiplier for long and boolean fields. */
public final class HashCombine {
    private HashCombine() {
    }

    public static int combineLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
