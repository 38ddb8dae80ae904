/*
 * Renders a ChatUiHelpers.ChipButton from label text, two booleans, an action and two integers,
 * all fixed at construction, and returns G3.p_2.a each time it is invoked.
 */
package app.chat4;

import app.chat2.ChatUiHelpers;

public final class AttachmentRow implements U3.e_2 {
    public final int width;
    public final int height;
    public final U3.a_2 action;
    public final String text;
    public final boolean enabled;
    public final boolean expanded;

    public AttachmentRow(String str, boolean enabled, boolean expanded, U3.a_2 nullaryAction, int width, int height) {
        this.text = str;
        this.enabled = enabled;
        this.expanded = expanded;
        this.action = nullaryAction;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Despite its name, width serves as the change mask, with bit 0 forced on before I.d_2.W.
        // Height is passed through unchanged as the last, defaults argument.
        int updatedFlags = I.d_2.W(this.width | 1);
        U3.a_2 nullaryAction = this.action;
        int defaults = this.height;
        ChatUiHelpers.ChipButton(this.text, this.enabled, this.expanded, nullaryAction, composer, updatedFlags, defaults);
        return G3.p_2.a;
    }
}
