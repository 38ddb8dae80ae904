/*
 * Calls ChatUtilsKt.SettingsDialog on the given composer with the captured content and enabled
 * values, deriving the change flags from the captured flags.
 */
package app.chat4;

import app.net.ChatUtilsKt;
import kotlin.jvm.functions.Function2;
import functions.NullaryAction;
import runtime.ComposeRuntime;
import runtime.Composer;
import unit.Unit;

public final class ModalDrawerAction implements Function2 {
    public final NullaryAction content;
    public final boolean enabled;
    public final int flags;

    public ModalDrawerAction(NullaryAction content, boolean enabled, int flags) {
        this.content = content;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The captured flags get their low bit set before passing through updateChangedFlags.
        int changed = ComposeRuntime.updateChangedFlags(this.flags | 1);
        ChatUtilsKt.SettingsDialog(this.content, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
