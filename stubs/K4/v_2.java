package K4;

import org.commonmark.node.SoftLineBreak;

/** Stand-in for org.commonmark.node.SoftLineBreak under its short name; see s_2. */
public class v_2 extends s_2 {
    public v_2(SoftLineBreak real) {
        super(real);
    }
}
