package material;

import androidx.compose.material3.ColorScheme;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * Stand-in for androidx.compose.material3.ColorScheme under a plain name: a wrapper with the
 * colours (as longs) its call sites read. surfaceColor = surface, outlineColor = outline,
 * mutedTextColor = onSurfaceVariant, background = background.
 */
public final class ThemeColors {
    /**
     * If ColorScheme lacks one of these mangled getters, class initialization fails with
     * LinkageError and no ThemeColors can be made.
     */
    private static final MethodHandle SURFACE = getter("Surface");
    private static final MethodHandle OUTLINE = getter("Outline");
    private static final MethodHandle ON_SURFACE_VARIANT = getter("OnSurfaceVariant");
    private static final MethodHandle BACKGROUND = getter("Background");

    public final ColorScheme real;
    public final long surfaceColor;
    public final long outlineColor;
    public final long mutedTextColor;
    public final long background;

    /**
     * The colours are copied once here; this wrapper never reads the real scheme again.
     */
    public ThemeColors(ColorScheme real) {
        this.real = real;
        try {
            this.surfaceColor = (long) SURFACE.invoke(real);
            this.outlineColor = (long) OUTLINE.invoke(real);
            this.mutedTextColor = (long) ON_SURFACE_VARIANT.invoke(real);
            this.background = (long) BACKGROUND.invoke(real);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new UndeclaredThrowableException(t);
        }
    }

    private static MethodHandle getter(String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(ColorScheme.class, "get" + name + "-0d7_KjU",
                    MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }
}
