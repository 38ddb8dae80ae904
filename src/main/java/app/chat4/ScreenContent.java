/*
 * Holds the arguments for one MarkdownRenderer.render call and replays them when j(composer, int)
 * runs. The stored changed mask has its lowest bit forced on and then goes through I.d_2.W.
 * defaultBits is passed unchanged.
 */
package app.chat4;

public final class ScreenContent implements U3.e_2 {
    public final String label;

    public final boolean enabled;
    public final int changed;

    public final int defaultBits;
    public final U.q_2 spec;

    public final long maxWidth;
    public final long minWidth;

    public ScreenContent(String str, U.q_2 modifier, long value, long value2, boolean z2, int i2, int i3) {
        this.label = str;
        this.spec = modifier;
        // The third constructor argument becomes minWidth and the fourth becomes maxWidth, and
        // render receives them in that same order.
        this.minWidth = value;
        this.maxWidth = value2;
        this.enabled = z2;
        this.changed = i2;
        this.defaultBits = i3;
    }

    @Override
    public final Object j(Object object, Object object2) {
        I.p_2 composer = (I.p_2) object;
        ((Integer) object2).intValue();
        int changedBits = I.d_2.W(this.changed | 1);
        int defaultBits = this.defaultBits;
        MarkdownRenderer.render(this.label, this.spec, this.minWidth, this.maxWidth, this.enabled, composer, changedBits, defaultBits);
        return G3.p_2.a;
    }

}
