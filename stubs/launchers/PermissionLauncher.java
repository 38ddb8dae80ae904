package launchers;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Stand-in for androidx.activity.result.ActivityResultLauncher under a plain name: an
 * ActivityResultLauncher handing every call on to the real one it holds. launch(input) (an
 * Intent or a permission) is ActivityResultLauncher's own; request(permission) is launch(permission).
 * d.ManagedActivityResultLauncher extends it, as the real ManagedActivityResultLauncher extends
 * ActivityResultLauncher.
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
