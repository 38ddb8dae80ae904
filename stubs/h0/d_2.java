package h0;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

/**
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder as material icons make it
 * (materialIcon(name): 24 x 24 dp, viewport 24 x 24) under its short name.
 */
public final class d_2 {
    public final ImageVector.Builder real;

    public d_2(String name) {
        try {
            long unspecified = (Long) U.Mangled.callOn(androidx.compose.ui.graphics.Color.Companion.class,
                    androidx.compose.ui.graphics.Color.Companion, "getUnspecified-0d7_KjU");
            int srcIn = (Integer) U.Mangled.callOn(androidx.compose.ui.graphics.BlendMode.Companion.class,
                    androidx.compose.ui.graphics.BlendMode.Companion, "getSrcIn-0nO6VwU");
            this.real = ImageVector.Builder.class.getConstructor(String.class, float.class, float.class, float.class, float.class,
                    long.class, int.class, boolean.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(name, 24f, 24f, 24f, 24f, unspecified, srcIn, false, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** materialPath: addPath(pathData, pathFillType, fill = fill) with the other defaults. */
    public static void a(d_2 builder, List pathData, int pathFillType, b0.SolidColor fill) {
        // Line join and miter keep addPath's defaults here, while materialPath sets Bevel and 1;
        // with no stroke, the drawn result is the same.
        U.Mangled.call(ImageVector.Builder.class, "addPath-oIyEayM$default", builder.real, pathData, pathFillType, "",
                fill.real, 1f, null, 1f, 1f, 0, 0, 4f, 0f, 1f, 0f, 0x3FF4, null);
    }

    /** build(). */
    public h0.ImageVector b() {
        return new h0.ImageVector(real.build());
    }
}
