package app.dialog;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarResult;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for androidx.compose.material3.SnackbarHostState under a plain name, used from Kotlin:
 * a wrapper holding the real (final) state; show(message) is suspend showSnackbar(message).
 */
public class DialogController {
    public final SnackbarHostState real;

    public DialogController(SnackbarHostState real) {
        this.real = real;
    }

    public Object show(String message, Continuation<? super SnackbarResult> continuation) {
        return real.showSnackbar(message, null, false, SnackbarDuration.Short, continuation);
    }
}
