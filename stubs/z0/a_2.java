package z0;

import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.Function;

/** Stand-in for androidx.compose.ui.semantics.AccessibilityAction(label, action) under its short name. */
public final class a_2 {
    public final AccessibilityAction real;

    public a_2(String label, Object action) {
        this.real = new AccessibilityAction(label, (Function) action);
    }
}
