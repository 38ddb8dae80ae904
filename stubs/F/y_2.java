package F;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.material3.AppBarKt (TopAppBar) under its short name. The short
 * form drops scrollBehavior (always null) and $default: a null modifier, insets or colors and an
 * expandedHeight of 0 are marked defaulted. The actions' RowScope reaches the project's code as s.i0_2.
 */
public final class y_2 {
    private static final MethodHandle TOP_APP_BAR;

    static {
        try {
            TOP_APP_BAR = MethodHandles.publicLookup().findStatic(AppBarKt.class, "TopAppBar-GHTll3U",
                    MethodType.methodType(void.class, Function2.class, Modifier.class, Function2.class, Function3.class,
                            float.class, WindowInsets.class, TopAppBarColors.class, TopAppBarScrollBehavior.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TopAppBar", e);
        }
    }

    private y_2() {
    }

    public static void b(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed) {
        // Unlike a real call site, which passes its own $default mask, this mask is rebuilt from
        // the values, so an explicit height of 0 also falls back to the library default; e.g. a
        // null modifier and null actions with all else set give 2|8|128 = 138.
        int defaults = (modifier == null ? 2 : 0) | (navigationIcon == null ? 4 : 0) | (actions == null ? 8 : 0)
                | (expandedHeight == 0.0f ? 16 : 0) | (windowInsets == null ? 32 : 0) | (colors == null ? 64 : 0) | 128;
        try {
            TOP_APP_BAR.invoke((Function2) Q.a_2.adapt(title), modifier,
                    navigationIcon == null ? null : (Function2) Q.a_2.adapt(navigationIcon),
                    actions == null ? null : Q.a_2.scoped(actions, scope -> new s.i0_2((RowScope) scope)),
                    expandedHeight, windowInsets, colors, (TopAppBarScrollBehavior) null, I.p_2.of(composer).real,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new UndeclaredThrowableException(t);
        }
    }
}
