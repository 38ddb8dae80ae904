package F;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * Stand-in for androidx.compose.material3.IconKt (Icon for an ImageVector) under its short name,
 * called through a method handle because of its mangled name.
 */
public final class M0_2 {
    private static final MethodHandle ICON;

    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                    ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A missing Icon-ww6aTOc fails class initialization with this LinkageError, and every
            // later use of M0_2 then throws NoClassDefFoundError.
            throw new LinkageError("Icon", e);
        }
    }

    private M0_2() {
    }

    public static void a(h0.e_2 imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            ICON.invoke(imageVector.real, contentDescription, modifier, tint, I.p_2.of(composer).real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new UndeclaredThrowableException(t);
        }
    }
}
