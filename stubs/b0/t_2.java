package b0;

import androidx.compose.ui.graphics.Color;

/**
 * Stand-in for androidx.compose.ui.graphics.Color (the boxed value class) under its short name:
 * a holds the packed color; b is Color.Black, c Color.White; b(alpha, color) is color.copy(alpha).
 */
public final class t_2 {
    public static final long b = (Long) U.Mangled.callOn(Color.Companion.class, Color.Companion, "getBlack-0d7_KjU");
    public static final long c = (Long) U.Mangled.callOn(Color.Companion.class, Color.Companion, "getWhite-0d7_KjU");
    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    /** A boxed real Color (from a composition local) as the stand-in. */
    public static t_2 of(Object boxed) {
        return boxed instanceof t_2 ? (t_2) boxed : new t_2((Long) U.Mangled.callOn(Color.class, boxed, "unbox-impl"));
    }

    /** color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        return (Long) U.Mangled.call(Color.class, "copy-wmQWz5c$default", color, alpha, 0f, 0f, 0f, 14, null);
    }

    @Override public boolean equals(Object o) { return o instanceof t_2 && ((t_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
