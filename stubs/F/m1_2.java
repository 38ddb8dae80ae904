package F;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material3's merged ButtonKt / IconButtonKt / DividerKt / SnackbarHostKt and the
 * MaterialTheme getters under their short name: j TextButton, f IconButton, e HorizontalDivider,
 * h OutlinedButton, i SnackbarHost, l MaterialTheme.colorScheme, m MaterialTheme.typography.
 */
public final class m1_2 {
    private static final MethodHandle DIVIDER;

    static {
        try {
            DIVIDER = MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo",
                    MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A missing HorizontalDivider-9IZ8Weo makes class initialization throw this
            // LinkageError, which leaves every member of m1_2 unusable, not only e.
            throw new LinkageError("HorizontalDivider", e);
        }
    }

    private m1_2() {
    }

    /** HorizontalDivider. */
    public static void e(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            DIVIDER.invoke(modifier, thickness, color, I.p_2.of(composer).real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new UndeclaredThrowableException(t);
        }
    }

    /** IconButton. */
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, Q.a_2.adapt(content),
                I.p_2.of(composer).real, changed, defaults);
    }

    /** SnackbarHost; the dropped $default marks the slots passed as null. */
    public static void i(l3 hostState, Modifier modifier, Object snackbar, Composer composer, int changed) {
        Function3 real = snackbar == null ? null : Q.a_2.adapt(snackbar);
        SnackbarHostKt.SnackbarHost(hostState.real, modifier, real, I.p_2.of(composer).real, changed,
                (modifier == null ? 2 : 0) | (snackbar == null ? 4 : 0));
    }

    /** OutlinedButton, as TextButton below. */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                Q.a_2.scoped(content, scope -> new s.i0_2((RowScope) scope)), I.p_2.of(composer).real, changed, defaults);
    }

    /** TextButton; the content's RowScope reaches the project's code as s.i0_2. */
    public static void j(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                Q.a_2.scoped(content, scope -> new s.i0_2((RowScope) scope)), I.p_2.of(composer).real, changed, defaults);
    }

    /** MaterialTheme.colorScheme. */
    public static c0_2 l(Composer composer) {
        // Builds a new c0_2 on every call, reading all seven colours at once, so two reads of the
        // same scheme never give the same object, unlike MaterialTheme.colorScheme, which returns
        // the scheme held by LocalColorScheme; the changed value is fixed at 6.
        return new c0_2(MaterialTheme.INSTANCE.getColorScheme(I.p_2.of(composer).real, 6));
    }

    /** MaterialTheme.typography. */
    public static J3_2 m(Composer composer) {
        // Likewise a new J3_2, with all ten styles wrapped up front, is built on every call.
        return new J3_2(MaterialTheme.INSTANCE.getTypography(I.p_2.of(composer).real, 6));
    }
}
