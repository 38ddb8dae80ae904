package hashutil;

/** R8-outlined data-class hash step (the project's own): (acc + hash(value)) * multiplier for a boolean field. */
public final class BooleanHashes {
    private BooleanHashes() {
    }

    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
