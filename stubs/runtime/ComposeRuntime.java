package runtime;

import androidx.compose.runtime.Updater;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/** Stand-in for the Compose runtime's Updater.set and updateChangedFlags under a plain name. */
public final class ComposeRuntime {
    private static final MethodHandle UPDATER_SET = updaterSet();

    private ComposeRuntime() {
    }

    /**
     * Updater.set(composer, value, setter): applies the setter when inserting or when the value
     * changed. The real Updater.set-impl is called through a method handle (Java cannot spell
     * its name); a CompositionLocalMap stand-in is passed on as the real map.
     */
    public static void set(I.p_2 composer, s0.h_2 setter, Object value) {
        if (value instanceof CompositionLocalMap) value = ((CompositionLocalMap) value).real;
        try {
            UPDATER_SET.invoke(composer.real, value, (Function2) setter.real);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** updateChangedFlags(flags). */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    private static MethodHandle updaterSet() {
        try {
            return MethodHandles.publicLookup().findStatic(Updater.class, "set-impl",
                    MethodType.methodType(void.class, androidx.compose.runtime.Composer.class, Object.class, Function2.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
