/*
 * Converts the argument to an int index, reads that entry from entries and returns null, and every
 * variant does the same.
 */
package app.chat4;

public final class IndexedLookup extends V3.k_2 implements U3.c_2 {
    /**
     * Values 0, 1 and 2 and any other value all reach branches with identical bodies, so variant
     * does not change the outcome.
     */
    public final int variant;
    public final O3.a_2 entries;

    public IndexedLookup(O3.a_2 entries, int variant) {
        super(1);
        this.variant = variant;
        this.entries = entries;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    // Any boxed number is accepted and intValue truncates it, so 2.9 reads index
                    // 2, while an argument that is not a Number throws ClassCastException.
                    int index = ((Number) obj).intValue();
                    this.entries.get(index);
                    return null;
                }
            case 1:
                {
                    int index = ((Number) obj).intValue();
                    this.entries.get(index);
                    return null;
                }
            case 2:
                {
                    int index = ((Number) obj).intValue();
                    this.entries.get(index);
                    return null;
                }
            default:
                {
                    int index = ((Number) obj).intValue();
                    this.entries.get(index);
                    return null;
                }
        }
    }
}
