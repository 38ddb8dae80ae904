package K4;

import org.commonmark.node.Code;

/** Stand-in for org.commonmark.node.Code under its short name (f = literal); see s_2. */
public class d_2 extends s_2 {
    public final String f;

    public d_2(Code real) {
        super(real);
        this.f = real.getLiteral();
    }
}
