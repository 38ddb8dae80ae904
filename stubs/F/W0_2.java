package F;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material3.ListItemKt (ListItem) under its short name. The short
 * form has no $default: the modifier and colors passed as null are marked defaulted.
 */
public final class W0_2 {
    private static final MethodHandle LIST_ITEM;

    static {
        try {
            LIST_ITEM = MethodHandles.publicLookup().findStatic(ListItemKt.class, "ListItem-HXNGIdc",
                    MethodType.methodType(void.class, Function2.class, Modifier.class, Function2.class, Function2.class,
                            Function2.class, Function2.class, ListItemColors.class, float.class, float.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ListItem", e);
        }
    }

    private W0_2() {
    }

    public static void a(Object headlineContent, Modifier modifier, Object overlineContent, Object supportingContent,
            Object leadingContent, Object trailingContent, ListItemColors colors, float tonalElevation,
            float shadowElevation, Composer composer, int changed) {
        // Only the modifier and colors can fall back to library defaults; the two elevations are
        // always sent as given with no default bit, unlike ListItem, where they may be left out to
        // get its own defaults.
        int defaults = (modifier == null ? 2 : 0) | (colors == null ? 64 : 0);
        try {
            LIST_ITEM.invoke((Function2) Q.a_2.adapt(headlineContent), modifier, slot(overlineContent),
                    slot(supportingContent), slot(leadingContent), slot(trailingContent), colors, tonalElevation,
                    shadowElevation, I.p_2.of(composer).real, changed, defaults);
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
