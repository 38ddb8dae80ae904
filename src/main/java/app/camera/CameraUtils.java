package app.camera;

import androidx.compose.runtime.MutableState;

/** App helpers: the save icon, the thumb-down icon cache, the busy/error launch helper and the camera-active read. */
public final class CameraUtils {
    /** Icon cache, built and stored by the project's code. */
    public static h0.e_2 thumbDownIcon;
    private static h0.e_2 save;

    private CameraUtils() {
    }

    /** Save (placeholder: no save icon in material-icons-core). */
    public static h0.e_2 getSaveIcon() {
        if (save == null) save = icons.Icons2.placeholder("Filled.Save");
        return save;
    }

    /** Marks busyState true, clears errorState and runs job on scope (app.helper.ChatHelperKt.runCoroutine). */
    public static void launchWithStates(kotlinx.coroutines.CoroutineScope scope, MutableState busyState, MutableState errorState,
            kotlin.jvm.functions.Function1 job) {
        app.helper.ChatHelperKt.runCoroutine(scope, busyState, errorState, job);
    }

    /** Whether the camera is still on (its state holds true). */
    public static boolean isCameraActive(MutableState<Boolean> activeState) {
        return activeState.getValue().booleanValue();
    }
}
