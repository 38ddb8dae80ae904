/*
 * A recomposition entry that calls AgentUiHelpers.WelcomeScreen again with the three booleans and
 * the callback captured from the first call.
 */
package app.chat4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.activity.AgentUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowContent implements Function2 {
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final Function1 onClick;
    public final int changedBits;

    public ToggleRowContent(boolean isSelected, boolean isEnabled, boolean isExpanded, Function1 onClick, int changedBits) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // 1 is ORed into the captured bits before updateChangedFlags, and the result goes to
        // WelcomeScreen. Each re-run therefore uses the first call's flags plus that bit, not the
        // caller's.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        boolean selected = this.isSelected;
        boolean enabled = this.isEnabled;
        boolean expanded = this.isExpanded;
        Function1 callbacks = this.onClick;
        AgentUiHelpers.WelcomeScreen(selected, enabled, expanded, callbacks, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
