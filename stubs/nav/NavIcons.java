package nav;

/** Stand-in for kotlin.ranges.RangesKt.coerceAtLeast(float, float) under the plain name nav.NavIcons. */
public final class NavIcons {
    private NavIcons() {
    }

    public static float atLeast(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
