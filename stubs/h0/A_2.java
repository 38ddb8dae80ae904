package h0;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType) under its short name. */
public final class A_2 {
    public static final int a = (Integer) U.Mangled.call(VectorKt.class, "getDefaultFillType");

    private A_2() {
    }
}
