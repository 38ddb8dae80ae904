package F;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarResult;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for androidx.compose.material3.SnackbarHostState under its short name: a
 * material.DialogController (the wrapper holding the real state) with the short-named suspend
 * member.
 */
public class l3 extends material.DialogController {
    /**
     * For Kotlin callers that write {@code l3.b(host, message)} (the compiled static
     * showSnackbar$default): Kotlin cannot see a Java static method as suspend, but it resolves
     * this field's invoke operator, a Java instance method taking a Continuation, as one.
     */
    public static final Show b = new Show();

    public l3(SnackbarHostState real) {
        super(real);
    }

    /** suspend showSnackbar(message) with the defaults: no action, no dismiss action, Short. */
    public Object b(String message, Continuation<? super SnackbarResult> continuation) {
        return real.showSnackbar(message, null, false, SnackbarDuration.Short, continuation);
    }

    public static final class Show {
        private Show() {
        }

        public Object invoke(l3 host, String message, Continuation<? super SnackbarResult> continuation) {
            return host.b(message, continuation);
        }
    }
}
