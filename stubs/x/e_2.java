package x;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: a = CircleShape, a(percent) = RoundedCornerShape(percent). */
public final class e_2 {
    /**
     * Values are proxies here, not RoundedCornerShape instances.
     */
    public static final d_2 a = d_2.of(RoundedCornerShapeKt.getCircleShape());

    private e_2() {
    }

    public static d_2 a(int percent) {
        return d_2.of(RoundedCornerShapeKt.RoundedCornerShape(percent));
    }
}
