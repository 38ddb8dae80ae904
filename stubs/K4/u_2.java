package K4;

import org.commonmark.node.Paragraph;

/** Stand-in for org.commonmark.node.Paragraph under its short name; see s_2. */
public class u_2 extends a_2 {
    public u_2(Paragraph real) {
        super(real);
    }
}
