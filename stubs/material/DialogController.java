package material;

import androidx.compose.material3.SnackbarHostState;

/**
 * Stand-in for androidx.compose.material3.SnackbarHostState under a plain name: the wrapper
 * holding the real (final) state. F.l3, the short-named stand-in, extends it, so each F.l3 is
 * also a DialogController.
 */
public class DialogController {
    public final SnackbarHostState real;

    public DialogController(SnackbarHostState real) {
        this.real = real;
    }
}
