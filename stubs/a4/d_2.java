package a4;

/** Stand-in for kotlin.ranges.IntRange (short name d_2): a b_2 (IntProgression) with step 1. */
public final class d_2 extends b_2 {
    public d_2(int start, int end, int step) {
        super(start, end, step);
    }
}
