package b0;

/** Plain alias for androidx.compose.ui.graphics.SolidColor: holds the real brush. */
public class SolidColor {
    /**
     * Unlike Compose's SolidColor, this is no Brush; use real.
     */
    public final androidx.compose.ui.graphics.SolidColor real;

    public SolidColor(long color) {
        this.real = (androidx.compose.ui.graphics.SolidColor) newSolidColor(color);
    }

    private static Object newSolidColor(long color) {
        try {
            java.lang.reflect.Constructor<?> c = androidx.compose.ui.graphics.SolidColor.class.getConstructor(long.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
            return c.newInstance(color, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
