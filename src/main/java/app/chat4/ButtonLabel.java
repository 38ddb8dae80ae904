/*
 * Supplies button label text as a three-argument function: invoke takes the composer from its
 * second argument and an int from its third, then either calls composer.O() or emits one of six
 * fixed strings chosen by variant and toggled, and always returns Unit.
 */
package app.chat4;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonLabel implements Function3 {
    public final int variant;
    public final boolean toggled;

    public ButtonLabel(int variant, boolean toggled) {
        this.variant = variant;
        this.toggled = toggled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // variant 0 gives the send pair, 1 the expand/collapse pair, and every other value,
        // negative ones included, falls to the summaries pair; toggled true selects the first
        // string of each pair.
        switch (this.variant) {
            case 0: {
                I.p_2 composer = (I.p_2) obj2;
                // Masking with 0x11 keeps bits 0 and 4, so only a value with bit 4 set and bit 0
                // clear can skip the text, and then only if composer.B() is true; e.g. 16 can
                // skip, while 17 or 0 always emit.
                if ((((Number) obj3).intValue() & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    String str = this.toggled ? "Send answers" : "Send comments";
                    F.G3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                I.p_2 composer = (I.p_2) obj2;
                if ((((Number) obj3).intValue() & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    String str = this.toggled ? "Collapse all" : "Expand all";
                    F.G3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                I.p_2 composer = (I.p_2) obj2;
                if ((((Number) obj3).intValue() & 0x11) == 16 && composer.B()) {
                    composer.O();
                } else {
                    String str = this.toggled ? "Hide summaries" : "Show summaries";
                    F.G3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
