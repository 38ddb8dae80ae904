package F;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.material3.ScaffoldKt (Scaffold) under its short name. The short
 * form has no $default: null slots, a zero FAB position and zero colours are marked defaulted. The
 * content's PaddingValues reaches the project's code as s.b0_2.
 */
public final class O2_2 {
    private static final MethodHandle SCAFFOLD;

    static {
        try {
            SCAFFOLD = MethodHandles.publicLookup().findStatic(ScaffoldKt.class, "Scaffold-TvnljyQ",
                    MethodType.methodType(void.class, Modifier.class, Function2.class, Function2.class, Function2.class,
                            Function2.class, int.class, long.class, long.class, WindowInsets.class, Function3.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Scaffold", e);
        }
    }

    private O2_2() {
    }

    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Object content, Composer composer, int changed) {
        // Null slots and insets, a FAB position of 0 and a transparent colour (0L) all set their
        // default bits, so passing any of those values on purpose still yields the library
        // defaults, unlike Scaffold, which honours whatever value it is given.
        int defaults = (modifier == null ? 1 : 0) | (topBar == null ? 2 : 0) | (bottomBar == null ? 4 : 0)
                | (snackbarHost == null ? 8 : 0) | (floatingActionButton == null ? 16 : 0)
                | (floatingActionButtonPosition == 0 ? 32 : 0) | (containerColor == 0L ? 64 : 0)
                | (contentColor == 0L ? 128 : 0) | (contentWindowInsets == null ? 256 : 0);
        try {
            SCAFFOLD.invoke(modifier, slot(topBar), slot(bottomBar), slot(snackbarHost), slot(floatingActionButton),
                    floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets,
                    Q.a_2.scoped(content, padding -> s.b0_2.of((PaddingValues) padding)), I.p_2.of(composer).real,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new UndeclaredThrowableException(t);
        }
    }

    private static Function2 slot(Object content) {
        return content == null ? null : Q.a_2.adapt(content);
    }
}
