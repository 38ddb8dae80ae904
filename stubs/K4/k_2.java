package K4;

import org.commonmark.node.HtmlBlock;

/** Stand-in for org.commonmark.node.HtmlBlock under its short name (f = literal); see s_2. */
public class k_2 extends a_2 {
    public final String f;

    public k_2(HtmlBlock real) {
        super(real);
        this.f = real.getLiteral();
    }
}
