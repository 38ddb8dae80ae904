package N2;

/** Stand-in for kotlin.ranges.RangesKt (p = coerceIn for floats) under its short name. */
public final class b_2 {
    private b_2() {
    }

    public static float p(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
