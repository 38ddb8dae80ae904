package v3;

import io.noties.markwon.core.MarkwonTheme;

/**
 * Stand-in for io.noties.markwon.core.MarkwonTheme.Builder under its short name: a linkColor,
 * d blockQuoteColor, f codeTextColor, g codeBlockTextColor, h codeBackgroundColor,
 * i codeBlockBackgroundColor, l headingBreakColor, m headingTextSizeMultipliers, n thematicBreakColor.
 * apply() hands the assigned (non-zero) values to the real builder.
 */
public final class e_2 {
    public final MarkwonTheme.Builder real;
    public int a;
    public int d;
    public int f;
    public int g;
    public int h;
    public int i;
    public int l;
    public float[] m;
    public int n;

    public e_2(MarkwonTheme.Builder real) {
        this.real = real;
    }

    public void apply() {
        if (a != 0) real.linkColor(a);
        if (d != 0) real.blockQuoteColor(d);
        if (f != 0) real.codeTextColor(f);
        if (g != 0) real.codeBlockTextColor(g);
        if (h != 0) real.codeBackgroundColor(h);
        if (i != 0) real.codeBlockBackgroundColor(i);
        if (l != 0) real.headingBreakColor(l);
        if (m != null) real.headingTextSizeMultipliers(m);
        if (n != 0) real.thematicBreakColor(n);
    }
}
