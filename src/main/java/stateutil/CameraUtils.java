package stateutil;

import androidx.compose.runtime.MutableState;

/** App helper: sets a boolean state. */
public final class CameraUtils {
    private CameraUtils() {
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
