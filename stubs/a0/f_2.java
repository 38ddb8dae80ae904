package a0;

import androidx.compose.ui.geometry.Size;

/** Stand-in for androidx.compose.ui.geometry.Size (packed long) under a second short name: b = height. */
public final class f_2 {
    private f_2() {
    }

    public static float b(long size) { return (Float) U.Mangled.call(Size.class, "getHeight-impl", size); }
}
