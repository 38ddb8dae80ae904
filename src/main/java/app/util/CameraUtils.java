package app.util;

import androidx.compose.runtime.MutableState;

/** App helper: sets a boolean state. */
public final class CameraUtils {
    private CameraUtils() {
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
