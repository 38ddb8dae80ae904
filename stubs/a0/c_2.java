package a0;

import androidx.compose.ui.geometry.Offset;

/**
 * Stand-in for androidx.compose.ui.geometry.Offset under its short name: the boxed value (a is the
 * packed long) and its accessors (e = x, f = y, i = plus).
 */
public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** The boxed stand-in for a real boxed Offset (or a stand-in). */
    public static c_2 of(Object value) {
        return value instanceof c_2 ? (c_2) value : new c_2((Long) U.Mangled.callOn(Offset.class, value, "unbox-impl"));
    }

    public static float e(long offset) { return (Float) U.Mangled.call(Offset.class, "getX-impl", offset); }
    public static float f(long offset) { return (Float) U.Mangled.call(Offset.class, "getY-impl", offset); }
    public static long i(long offset, long other) { return (Long) U.Mangled.call(Offset.class, "plus-MK-Hz9U", offset, other); }

    @Override public boolean equals(Object o) { return o instanceof c_2 && ((c_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return (String) U.Mangled.call(Offset.class, "toString-impl", a); }
}
