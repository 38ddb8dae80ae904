package permissions;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Stand-in for androidx.core.content.ContextCompat.checkSelfPermission (check) under a plain alias. */
public final class PermissionChecker {
    private PermissionChecker() {}

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
