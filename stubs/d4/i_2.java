package d4;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt (short name i_2): T0 contains(char), U0 endsWith(char), V0 lastIndex,
 * a1 isBlank, b1 last, d1 lastIndexOf$default, j1 removeSuffix, o1 startsWith(char), t1 take, u1 trim,
 * v1 trimEnd(char), w1 trimStart.
 */
public final class i_2 {
    private i_2() {
    }

    public static boolean T0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean U0(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    public static int V0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static boolean a1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static char b1(CharSequence text) {
        return StringsKt.last(text);
    }

    /**
     * The mask is ignored, so the search always runs case-sensitively from the last index, while
     * the real lastIndexOf$default uses a passed startIndex and ignoreCase when their mask bits
     * are clear.
     */
    public static int d1(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    public static String j1(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static boolean o1(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static String t1(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence u1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String v1(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    public static CharSequence w1(CharSequence text) {
        return StringsKt.trimStart(text);
    }
}
