package material;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Stand-in for androidx.compose.material3.ShapesKt (LocalShapes) under a plain name. The call sites
 * cast the consumed value to the wrapper, and Shapes is final, so the local is a real one whose
 * default is the wrapper around the current LocalShapes (compositionLocalWithComputedDefaultOf).
 */
public final class LocalThemeTokens {
    /** A real CompositionLocal whose value is the ThemeTokens wrapper of the current Shapes. */
    public static final CompositionLocal LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ThemeTokens((Shapes) scope.getCurrentValue(ShapesKt.getLocalShapes())));

    /** The same local, as the runtime.CompositionLocal that runtime.Composer.consume takes. */
    public static final runtime.CompositionLocal local = new runtime.CompositionLocal(LOCAL);

    private LocalThemeTokens() {
    }
}
