package K4;

import org.commonmark.node.BlockQuote;

/** Stand-in for org.commonmark.node.BlockQuote under its short name; see s_2. */
public class b_2 extends a_2 {
    public b_2(BlockQuote real) {
        super(real);
    }
}
