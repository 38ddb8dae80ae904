/*
 * Holds a ChatUiState, a boolean, a LayoutWeightElement, seven further values and flags. On each j
 * call it passes all of them with the composer to k0.c_2.M, with bit 0 of flags set first.
 */
package app.chat4;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.chat2.ChatUiHelpers;

/**
 * Two composables share one argument list: both kinds compose the message list (k0.c_2.M,
 * ChatBody's MessageList).
 */
public final class WeightedRowContent implements U3.e_2 {

    /**
     * Read only by the switch in j; 0 and every other value reach calls with the same arguments.
     */
    public final int kind;

    public final ChatUiState scope;

    public final boolean fill;

    public final LayoutWeightElement weight;

    public final U3.c_2 leading;

    public final U3.c_2 center;

    public final U3.c_2 trailing;

    public final U3.c_2 bottom;

    public final String label;

    public final U3.c_2 start;

    public final U3.c_2 end;

    public final int flags;

    /**
     * kind is the last parameter, after flags, so (…, 6, 1) stores flags 6 and kind 1.
     */
    public WeightedRowContent(ChatUiState chatUiState, boolean z, LayoutWeightElement layoutWeightElement, U3.c_2 callbacks, U3.c_2 callbacks2, U3.c_2 callbacks3, U3.c_2 callbacks4, String str, U3.c_2 callbacks5, U3.c_2 callbacks6, int i, int i2) {
        this.kind = i2;
        this.scope = chatUiState;
        this.fill = z;
        this.weight = layoutWeightElement;
        this.leading = callbacks;
        this.center = callbacks2;
        this.trailing = callbacks3;
        this.bottom = callbacks4;
        this.label = str;
        this.start = callbacks5;
        this.end = callbacks6;
        this.flags = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be an I.p_2 and obj2 an Integer, or the cast throws ClassCastException.
                I.p_2 composer = (I.p_2) obj;
                ((Integer) obj2).intValue();
                // Flags 4 becomes 5 before I.d_2.W, while an odd value such as 5 is passed
                // unchanged.
                k0.c_2.M(this.scope, this.fill, this.weight, this.leading, this.center, this.trailing, this.bottom, this.label, this.start, this.end, composer, I.d_2.W(this.flags | 1));
                return G3.p_2.a;
            default:
                I.p_2 composer2 = (I.p_2) obj;
                ((Integer) obj2).intValue();
                k0.c_2.M(this.scope, this.fill, this.weight, this.leading, this.center, this.trailing, this.bottom, this.label, this.start, this.end, composer2, I.d_2.W(this.flags | 1));
                return G3.p_2.a;
        }
    }
}
