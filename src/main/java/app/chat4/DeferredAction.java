/*
 * Holds the arguments of one of two composable calls so the call can run later with a composer.
 * Kind 0 renders a message item from a MessageEntity, an enabled flag and a click callback. Kind 1
 * renders a status banner from a title, a message and an enabled flag. Each constructor fixes the
 * kind, and the shared fields first and second change meaning with it.
 */
package app.chat4;

import app.activity.AgentUiHelpers;
import app.nav.NavIcons;
import app.sync.MessageEntity;

public final class DeferredAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int mask;
    public final boolean enabled;
    public DeferredAction(MessageEntity messageEntity, boolean enabled, U3.Function0 onClick, int changed) {
        this.kind = 0;
        this.first = messageEntity;
        this.enabled = enabled;
        this.second = onClick;
        this.mask = changed;
    }
    public DeferredAction(int changed, String title, String message, boolean enabled) {
        this.kind = 1;
        this.first = title;
        this.second = message;
        this.enabled = enabled;
        this.mask = changed;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The int argument is only unboxed and never used. The stored mask, with its
                // lowest bit set, goes through updateChangedFlags before the call.
                int flags = I.RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                NavIcons.MessageItem((MessageEntity) this.first, this.enabled, (U3.Function0) this.second, (I.Composer) obj, flags);
                return G3.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int changedFlags = I.RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                AgentUiHelpers.StatusBanner((String) this.first, (String) this.second, this.enabled, (I.Composer) obj, changedFlags);
                return G3.Unit.INSTANCE;
        }
    }
}
