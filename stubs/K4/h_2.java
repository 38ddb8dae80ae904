package K4;

import org.commonmark.node.FencedCodeBlock;

/** Stand-in for org.commonmark.node.FencedCodeBlock under its short name (i = info, j = literal); see s_2. */
public class h_2 extends a_2 {
    public final String i;
    public final String j;

    public h_2(FencedCodeBlock real) {
        super(real);
        this.i = real.getInfo();
        this.j = real.getLiteral();
    }
}
