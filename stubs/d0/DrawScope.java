package d0;

/**
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under a plain name: wraps the real
 * scope; O = Dp.toPx, c = size, j = drawLine(color, start, end, strokeWidth, ...) with defaults.
 */
public final class DrawScope {
    public final androidx.compose.ui.graphics.drawscope.DrawScope real;

    public DrawScope(androidx.compose.ui.graphics.drawscope.DrawScope real) {
        this.real = real;
    }

    public float O(float dp) {
        return (Float) U.Mangled.callOn(androidx.compose.ui.unit.Density.class, real, "toPx-0680j_4", dp);
    }

    public long c() {
        return (Long) U.Mangled.callOn(androidx.compose.ui.graphics.drawscope.DrawScope.class, real, "getSize-NH-jbRc");
    }

    /** drawLine$default; mask bits say which of cap, pathEffect, alpha, colorFilter, blendMode keep their defaults. */
    public static void j(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        U.Mangled.call(androidx.compose.ui.graphics.drawscope.DrawScope.class, "drawLine-NGM6Ib0$default", scope.real, color,
                start, end, strokeWidth, cap, null, 1f, null, 3, mask | 0x1e0, null);
    }
}
