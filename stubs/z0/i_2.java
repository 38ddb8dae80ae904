package z0;

import androidx.compose.ui.semantics.SemanticsActions;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsActions under its short name: the action keys
 * its one call site sets (i SetSelection, m ClearTextSubstitution, u Collapse, by declaration
 * order; the identification is a guess, see the report).
 */
public final class i_2 {
    public static final t_2 i = new t_2(SemanticsActions.INSTANCE.getSetSelection());
    public static final t_2 m = new t_2(SemanticsActions.INSTANCE.getClearTextSubstitution());
    public static final t_2 u = new t_2(SemanticsActions.INSTANCE.getCollapse());

    private i_2() {
    }
}
