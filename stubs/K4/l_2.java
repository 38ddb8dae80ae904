package K4;

import org.commonmark.node.HtmlInline;

/** Stand-in for org.commonmark.node.HtmlInline under its short name (f = literal); see s_2. */
public class l_2 extends s_2 {
    public final String f;

    public l_2(HtmlInline real) {
        super(real);
        this.f = real.getLiteral();
    }
}
