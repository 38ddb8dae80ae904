package d;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under a plain name. The
 * real class is final; like it, this is an ActivityResultLauncher (launchers.PermissionLauncher,
 * the delegating wrapper around the real launcher). launch(input) is ActivityResultLauncher's own.
 */
public class ManagedActivityResultLauncher extends launchers.PermissionLauncher {
    public ManagedActivityResultLauncher(ActivityResultLauncher real) {
        super(real);
    }
}
