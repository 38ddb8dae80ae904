package launcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Stand-in for androidx.activity.result.ActivityResultLauncher (a permission request launcher)
 * under a plain name: an ActivityResultLauncher handing every call on to the real one it holds;
 * request(permission) is launch(permission).
 */
public class PermissionLauncher extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher real;

    public PermissionLauncher(ActivityResultLauncher real) {
        this.real = real;
    }

    public void request(String permission) {
        launch(permission);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return real.getContract();
    }
}
