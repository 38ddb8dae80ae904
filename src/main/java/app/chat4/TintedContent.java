/*
 * Wraps a call to ArchiveIconCache.render as a composable lambda, passing the stored color,
 * modifier and alpha.
 */
package app.chat4;

import core.Unit;
import kotlin.jvm.functions.Function2;
import icons.ArchiveIconCache;
import runtime.ComposeRuntime;
import runtime.Composer;
import ui.Modifier2;

public final class TintedContent implements Function2 {
    public final long color;
    public final Modifier2 modifier;
    public final float alpha;
    public final int changedBits;

    public TintedContent(long j, Modifier2 modifier2, float f, int i) {
        this.color = j;
        this.modifier = modifier2;
        this.alpha = f;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p15 = (Composer) p1;
        // The changed flags come from the bits saved at construction with the lowest bit set, not
        // from p2, which this method ignores.
        int changed = ComposeRuntime.updateChangedFlags(this.changedBits | 1);
        Modifier2 modifier = this.modifier;
        float f = this.alpha;
        ArchiveIconCache.render(this.color, modifier, f, p15, changed);
        return Unit.INSTANCE;
    }
}
