package N2;

import kotlin.ranges.RangesKt;

/**
 * Merged holder: kotlin.ranges members (m coerceAtLeast, n coerceAtMost, p/q/r coerceIn, P until)
 * and app members: Q (thinking text as shown), the new-chat icon x and an icon cache field d_3.
 */
public final class b_2 {
    /** Icon cache, built and stored by the project's code. */
    public static h0.e_2 d_3;
    private static h0.e_2 newChat;

    private b_2() {
    }

    public static long m(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float n(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static float p(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int q(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long r(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** from until to: the range from..to-1 (empty when to is Int.MIN_VALUE). */
    public static a4.d_2 P(int from, int to) {
        return to <= Integer.MIN_VALUE ? new a4.d_2(1, 0, 1) : new a4.d_2(from, to - 1, 1);
    }

    /**
     * Reasoning text as shown in a thinking step: the bold markers of its section titles
     * ("**Title**") are dropped and surrounding blank space trimmed.
     */
    public static String Q(String text) {
        return text == null ? "" : text.replace("**", "").trim();
    }

    /** New chat (Filled.Add). */
    public static h0.e_2 x() {
        if (newChat == null) newChat = icons.Icons2.add();
        return newChat;
    }
}
