package z0;

import androidx.compose.ui.semantics.SemanticsActions;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsActions under its short name: the action keys
 * its one call site (the message editor's semantics) sets, known by what their handlers do: i
 * SetText (takes the text), m OnClick and u RequestFocus (both focus the editor).
 */
public final class i_2 {
    public static final t_2 i = new t_2(SemanticsActions.INSTANCE.getSetText());
    public static final t_2 m = new t_2(SemanticsActions.INSTANCE.getOnClick());
    public static final t_2 u = new t_2(SemanticsActions.INSTANCE.getRequestFocus());

    private i_2() {
    }
}
