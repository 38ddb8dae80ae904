/*
 * Captures fifteen values at construction. Each time j runs, it hands thirteen of them plus the
 * composer to ChatUiHelpers.ChatInputBar, followed by the two ints after conversion by I.d_2.W.
 * Nothing is computed beyond setting bit 0 of flags, so repeated calls pass the same values.
 */
package app.chat4;

import app.chat2.ChatUiHelpers;
import java.util.List;

public final class ChatInputBinding implements U3.e_2 {

    public final String title;

    public final List items;

    public final boolean enabled;

    public final U3.c_2 onConfirm;

    public final U3.c_2 onCancel;

    public final U3.a_2 onEdit;

    public final U3.a_2 onDelete;

    public final U3.a_2 onShare;

    public final U3.a_2 onCopy;

    public final boolean expanded;

    public final boolean selected;

    public final String subtitle;

    public final U3.a_2 content;

    /**
     * Kept raw until j runs; only this one is altered, by setting bit 0, while flags2 passes
     * through as stored.
     */
    public final int flags;

    public final int flags2;

    public ChatInputBinding(String str, List list, boolean z, U3.c_2 callbacks, U3.c_2 callbacks2, U3.a_2 nullaryAction, U3.a_2 nullaryAction2, U3.a_2 nullaryAction3, U3.a_2 nullaryAction4, boolean z2, boolean z3, String str2, U3.a_2 nullaryAction5, int i, int i2) {
        this.title = str;
        this.items = list;
        this.enabled = z;
        this.onConfirm = callbacks;
        this.onCancel = callbacks2;
        this.onEdit = nullaryAction;
        this.onDelete = nullaryAction2;
        this.onShare = nullaryAction3;
        this.onCopy = nullaryAction4;
        this.expanded = z2;
        this.selected = z3;
        this.subtitle = str2;
        this.content = nullaryAction5;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // obj must be an I.p_2 and obj2 an Integer; either cast throws ClassCastException
        // otherwise, before anything is drawn.
        final I.p_2 composer = (I.p_2) obj;
        ((Integer) obj2).intValue();
        // With flags 6 the value converted is 7, and with flags 7 it stays 7; a flags2 of 0 is
        // converted as 0.
        ChatUiHelpers.ChatInputBar(this.title, this.items, this.enabled, this.onConfirm, this.onCancel, this.onEdit, this.onDelete, this.onShare, this.onCopy, this.expanded, this.selected, this.subtitle, this.content, composer, I.d_2.W(this.flags | 1), I.d_2.W(this.flags2));
        return G3.p_2.a;
    }
}
