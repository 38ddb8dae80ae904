package N0;

import androidx.compose.ui.unit.TextUnit;

/** Stand-in for androidx.compose.ui.unit.TextUnit (packed long) accessors under its short name. */
public final class m_2 {
    private m_2() {
    }

    /** rawType (0 unspecified, 1L << 32 sp, 2L << 32 em). */
    public static long b(long unit) { return (Long) U.Mangled.call(TextUnit.class, "getRawType-impl", unit); }
    /** value. */
    public static float c(long unit) { return (Float) U.Mangled.call(TextUnit.class, "getValue-impl", unit); }
}
