package z0;

import androidx.compose.ui.semantics.SemanticsProperties;

/**
 * Stand-in for androidx.compose.ui.semantics.SemanticsProperties under its short name: the keys its
 * call sites read, matched by value type and by the delegated-property slot each call site reads:
 * b StateDescription, k Focused, x EditableText, F IsEditable.
 */
public final class q_2 {
    public static final t_2 b = new t_2(SemanticsProperties.INSTANCE.getStateDescription());
    public static final t_2 k = new t_2(SemanticsProperties.INSTANCE.getFocused());
    public static final t_2 x = new t_2(SemanticsProperties.INSTANCE.getEditableText());
    public static final t_2 F = new t_2(SemanticsProperties.INSTANCE.getIsEditable());

    private q_2() {
    }
}
