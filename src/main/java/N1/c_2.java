package N1;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * One-argument lambdas without captures; kind picks the body: 5 a message's list key (its id),
 * 8 a conversation's list key (its id), 13 the running-step status row's semantics (a polite
 * live region, so status changes are announced).
 */
public final class c_2 implements U3.c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object value) {
        switch (this.kind) {
            case 5:
                return ((app.sync.MessageEntity) value).id;
            case 8:
                return ((app.sync.ConversationEntity) value).id;
            default:
                // LiveRegionMode.Polite is 0.
                U.Mangled.call(SemanticsPropertiesKt.class, "setLiveRegion-hR3wRGc", (SemanticsPropertyReceiver) value, 0);
                return G3.p_2.a;
        }
    }
}
