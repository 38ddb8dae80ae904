package a0;

import androidx.compose.ui.geometry.Size;

/** Stand-in for androidx.compose.ui.geometry.Size (packed long) accessors: b = width, c = height. */
public final class a_2 {
    private a_2() {
    }

    public static float b(long size) { return (Float) U.Mangled.call(Size.class, "getWidth-impl", size); }
    public static float c(long size) { return (Float) U.Mangled.call(Size.class, "getHeight-impl", size); }
}
