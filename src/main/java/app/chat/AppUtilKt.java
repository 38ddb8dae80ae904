package app.chat;

import androidx.compose.runtime.MutableState;

/** App helpers: icon caches the project's code fills (linkIcon, sharedSlotD = thumb up) and a boolean state read. */
public class AppUtilKt {
    /** Icon caches, built and stored by the project's code. */
    public static h0.e_2 linkIcon;
    public static h0.e_2 sharedSlotD;

    /** The current value of a boolean state. */
    public static boolean currentBoolean(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
