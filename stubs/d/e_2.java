package d;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its short name: a
 * d.ManagedActivityResultLauncher (the delegating wrapper) with the short name of launch.
 */
public class e_2 extends ManagedActivityResultLauncher {
    public e_2(ActivityResultLauncher real) {
        super(real);
    }

    /** launch(input): an Intent, Uri, String or String[] depending on the contract. */
    public void S(Object input) {
        launch(input);
    }
}
