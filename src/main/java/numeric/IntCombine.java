package numeric;

/** R8-outlined data-class hash step (the project's own): (acc + value) * multiplier for an int field. */
public final class IntCombine {
    private IntCombine() {
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
