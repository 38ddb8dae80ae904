/*
 * Restart callback that calls ChatUiHelpers.ImagePlaceholder again with the given composer, using
 * the stored flags with bit 1 forced on and then passed through I.d_2.updateChangedFlags.
 */
package app.chat4;

import app.chat2.ChatUiHelpers;
import G3.Unit;
import I.Composer;
import kotlin.jvm.functions.Function2;

public final class ScrollStateHandler implements Function2 {
    public final int flags;

    public ScrollStateHandler(int i) {
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ChatUiHelpers.ImagePlaceholder(I.d_2.updateChangedFlags(this.flags | 1), composer);
        return Unit.INSTANCE;
    }
}
