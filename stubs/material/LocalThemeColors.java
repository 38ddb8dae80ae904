package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Stand-in for androidx.compose.material3.ColorSchemeKt (LocalColorScheme) under a plain name. The call sites
 * cast the consumed value to the wrapper, and ColorScheme is final, so the local is a real one whose
 * default is the wrapper around the current LocalColorScheme (compositionLocalWithComputedDefaultOf).
 */
public final class LocalThemeColors {
    /** A real CompositionLocal whose value is the ThemeColors wrapper of the current ColorScheme. */
    public static final CompositionLocal LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ThemeColors((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    /** The same local, as the runtime.CompositionLocal that runtime.Composer.consume takes. */
    public static final runtime.CompositionLocal local = new runtime.CompositionLocal(LOCAL);

    private LocalThemeColors() {
    }
}
