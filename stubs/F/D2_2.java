package F;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * Stand-in for androidx.compose.material3.ProgressIndicatorKt under its short name: a
 * CircularProgressIndicator (indeterminate), c LinearProgressIndicator (indeterminate; the short
 * form has no $default, so zero colours, cap and gap are marked defaulted).
 */
public final class D2_2 {
    private static final MethodHandle LINEAR = find("LinearProgressIndicator-rIrjwxo", Modifier.class, long.class,
            long.class, int.class, float.class, Composer.class, int.class, int.class);
    private static final MethodHandle CIRCULAR = find("CircularProgressIndicator-LxG7B9w", Modifier.class, long.class,
            float.class, long.class, int.class, Composer.class, int.class, int.class);

    private D2_2() {
    }

    public static void c(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        // A transparent colour (0L), a cap value of 0 or a zero gap counts as not given here, so
        // the library default is drawn instead, whereas the real function with those default bits
        // clear draws exactly what it is passed.
        int defaults = (modifier == null ? 1 : 0) | (color == 0L ? 2 : 0) | (trackColor == 0L ? 4 : 0)
                | (strokeCap == 0 ? 8 : 0) | (gapSize == 0.0f ? 16 : 0);
        try {
            LINEAR.invoke(modifier, color, trackColor, strokeCap, gapSize, I.p_2.of(composer).real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new UndeclaredThrowableException(t);
        }
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        try {
            CIRCULAR.invoke(modifier, color, strokeWidth, trackColor, strokeCap, I.p_2.of(composer).real, changed,
                    defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new UndeclaredThrowableException(t);
        }
    }

    private static MethodHandle find(String name, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, name,
                    MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }
}
