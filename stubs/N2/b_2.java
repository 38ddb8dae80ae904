package N2;

import kotlin.ranges.RangesKt;

/** Stand-in for kotlin.ranges.RangesKt under its short name; m = coerceAtLeast(long, long). */
public final class b_2 {
    private b_2() {
    }

    public static long m(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
