package b0;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for an R8-merged class: ColorKt (Color(long), toArgb) and RectangleShapeKt (RectangleShape). */
public final class J_2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private J_2() {
    }

    /** Color(argb as long). */
    public static long d(long color) {
        return ColorKt.Color(color);
    }

    /** color.toArgb(). */
    public static int C(long color) {
        return (Integer) U.Mangled.call(ColorKt.class, "toArgb-8_81llA", color);
    }
}
