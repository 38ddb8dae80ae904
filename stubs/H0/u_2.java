package H0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation() under its short name
 * (the call site passes it in OutlinedTextField's visualTransformation slot): a VisualTransformation
 * handing on to the real one.
 */
public final class u_2 implements VisualTransformation {
    private final PasswordVisualTransformation real = new PasswordVisualTransformation('\u2022');

    @Override
    public TransformedText filter(AnnotatedString text) {
        return real.filter(text);
    }
}
