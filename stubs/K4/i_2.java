package K4;

import org.commonmark.node.HardLineBreak;

/** Stand-in for org.commonmark.node.HardLineBreak under its short name; see s_2. */
public class i_2 extends s_2 {
    public i_2(HardLineBreak real) {
        super(real);
    }
}
