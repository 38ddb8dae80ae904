package y;

/** Stand-in for foundation.text's internal Float.ceilToIntPx() (ceil(value).roundToInt()); a tiny replacement. */
public final class U_2 {
    private U_2() {
    }

    public static int o(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
