package F;

import androidx.compose.material3.ColorScheme;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * Stand-in for androidx.compose.material3.ColorScheme under its short name: a wrapper whose
 * fields are the colours (as longs) in the order ColorScheme declares them (a primary, c
 * primaryContainer, d onPrimaryContainer, n background, q onSurface, s onSurfaceVariant, w error).
 * The getters have mangled names, so they are called through method handles.
 */
public final class c0_2 {
    public final ColorScheme real;
    public final long a;
    public final long c;
    public final long d;
    public final long n;
    public final long q;
    public final long s;
    public final long w;

    private static final MethodHandle PRIMARY = getter("Primary");
    private static final MethodHandle PRIMARY_CONTAINER = getter("PrimaryContainer");
    private static final MethodHandle ON_PRIMARY_CONTAINER = getter("OnPrimaryContainer");
    private static final MethodHandle BACKGROUND = getter("Background");
    private static final MethodHandle ON_SURFACE = getter("OnSurface");
    private static final MethodHandle ON_SURFACE_VARIANT = getter("OnSurfaceVariant");
    private static final MethodHandle ERROR = getter("Error");

    public c0_2(ColorScheme real) {
        this.real = real;
        try {
            this.a = (long) PRIMARY.invoke(real);
            this.c = (long) PRIMARY_CONTAINER.invoke(real);
            this.d = (long) ON_PRIMARY_CONTAINER.invoke(real);
            this.n = (long) BACKGROUND.invoke(real);
            this.q = (long) ON_SURFACE.invoke(real);
            this.s = (long) ON_SURFACE_VARIANT.invoke(real);
            this.w = (long) ERROR.invoke(real);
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
