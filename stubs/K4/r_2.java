package K4;

import org.commonmark.node.ListItem;

/** Stand-in for org.commonmark.node.ListItem under its short name; see s_2. */
public class r_2 extends a_2 {
    public r_2(ListItem real) {
        super(real);
    }
}
