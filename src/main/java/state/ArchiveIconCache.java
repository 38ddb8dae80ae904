/*
 * Reads Compose MutableState holders and casts each value to the type its caller keeps there.
 * Nothing is converted, so a holder of another type fails with ClassCastException.
 */
package state;

import androidx.compose.runtime.MutableState;

import java.util.List;

/** Typed reads of the automations screen's state holders. */
public final class ArchiveIconCache {
    private ArchiveIconCache() {
    }

    /**
     * Unboxing means a holder that still holds null throws NullPointerException instead of reading
     * as false.
     */
    public static boolean readLoading(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * String readers pass a null value through unchanged, so callers must handle a missing value.
     */
    public static String readError(MutableState state) {
        return (String) state.getValue();
    }

    public static String readWorkspaceId(MutableState state) {
        return (String) state.getValue();
    }

    public static List readMembers(MutableState state) {
        return (List) state.getValue();
    }

    public static String readInviteRole(MutableState state) {
        return (String) state.getValue();
    }

    public static String readInviteEmail(MutableState state) {
        return (String) state.getValue();
    }

    public static boolean readPushEnabled(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean readPushAllowed(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean readNotifyNewResults(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
