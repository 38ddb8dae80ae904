package U0;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under a plain alias. */
public final class PermissionChecker {
    private PermissionChecker() {}

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
