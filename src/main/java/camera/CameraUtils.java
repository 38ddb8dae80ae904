package camera;

import androidx.compose.runtime.MutableState;

/** App helper: reads a boolean state. */
public final class CameraUtils {
    private CameraUtils() {
    }

    public static boolean isEnabled(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
