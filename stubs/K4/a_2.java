package K4;

import org.commonmark.node.Block;

/** Stand-in for org.commonmark.node.Block under its short name; see s_2. */
public class a_2 extends s_2 {
    public a_2(Block real) {
        super(real);
    }
}
