package p4;

import java.io.Closeable;
import java.util.List;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

/** Stand-in for okhttp3.internal.Util (_UtilJvm / _UtilCommon) under its short name. */
public final class b_2 {
    private b_2() {
    }

    /** EMPTY_REQUEST */
    public static final RequestBody d = Util.EMPTY_REQUEST;
    /** okHttpName */
    public static final String h = Util.okHttpName;

    /** checkOffsetAndCount(long, long, long) */
    public static void c(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    /** closeQuietly(Closeable) */
    public static void d(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    /** toImmutableList(List) */
    public static List y(List list) {
        return Util.toImmutableList(list);
    }

    /** delimiterOffset(String, char, int, int) */
    public static int g(String value, char delimiter, int startIndex, int endIndex) {
        return Util.delimiterOffset(value, delimiter, startIndex, endIndex);
    }

    /** delimiterOffset$default(String, char, int, int, mask, null): bit 2 defaults startIndex to 0, bit 4 endIndex to the length. */
    public static int h(String value, char delimiter, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) startIndex = 0;
        if ((mask & 4) != 0) endIndex = value.length();
        return Util.delimiterOffset(value, delimiter, startIndex, endIndex);
    }

    /** trimSubstring(String, int, int) */
    public static String A(int startIndex, int endIndex, String value) {
        return Util.trimSubstring(value, startIndex, endIndex);
    }
}
