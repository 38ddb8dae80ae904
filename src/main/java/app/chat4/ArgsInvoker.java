/*
 * Binds one payload and a changed-bit mask so that j(composer, int) renders one of two
 * composables. Mode 0 casts the payload to AttachmentEntity and calls
 * ChatUiHelpers.AttachmentPreview. Any other mode casts it to String and calls
 * AgentUiHelpers.EmptyChatsMessage.
 */
package app.chat4;

import app.activity.AgentUiHelpers;
import app.chat2.ChatUiHelpers;
import app.sync.AttachmentEntity;

public final class ArgsInvoker implements U3.e_2 {
    public final int mode;

    public final Object payload;
    public final int changed;

    public ArgsInvoker(int changed, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object j(Object object, Object object2) {
        int mode = this.mode;
        I.p_2 composer = (I.p_2) object;
        ((Integer) object2).intValue();

        switch (mode) {
            case 0: {
                // The lowest bit of the stored mask is forced on before I.d_2.W gets it, so
                // changed 6 is passed as 7.
                int changedBits = I.d_2.W(this.changed | 1);
                ChatUiHelpers.AttachmentPreview((AttachmentEntity) this.payload, composer, changedBits);
                return G3.p_2.a;
            }
            default: {
                int changedBits = I.d_2.W(this.changed | 1);
                AgentUiHelpers.EmptyChatsMessage((String) this.payload, composer, changedBits);
                return G3.p_2.a;
            }
        }
    }

}
