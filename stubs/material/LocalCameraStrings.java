package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under a plain name. The call sites
 * cast the consumed value to the wrapper, and Typography is final, so the local is a real one whose
 * default is the wrapper around the current LocalTypography (compositionLocalWithComputedDefaultOf).
 */
public final class LocalCameraStrings {
    /** A real CompositionLocal whose value is the CameraStrings wrapper of the current Typography. */
    private static final CompositionLocal REAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new CameraStrings((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));

    /** The same local, as the runtime.CompositionLocal that runtime.Composer.consume takes. */
    public static final runtime.CompositionLocal local = new runtime.CompositionLocal(REAL);

    private LocalCameraStrings() {
    }
}
