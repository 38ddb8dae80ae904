package K4;

import org.commonmark.node.Text;

/** Stand-in for org.commonmark.node.Text under its short name (f = literal); see s_2. */
public class x_2 extends s_2 {
    public final String f;

    public x_2(Text real) {
        super(real);
        this.f = real.getLiteral();
    }
}
