package K4;

import org.commonmark.node.StrongEmphasis;

/** Stand-in for org.commonmark.node.StrongEmphasis under its short name; see s_2. */
public class w_2 extends s_2 {
    public w_2(StrongEmphasis real) {
        super(real);
    }
}
