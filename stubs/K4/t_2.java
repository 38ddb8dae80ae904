package K4;

import org.commonmark.node.OrderedList;

/** Stand-in for org.commonmark.node.OrderedList under its short name (g = startNumber); see s_2. */
public class t_2 extends a_2 {
    public final int g;

    public t_2(OrderedList real) {
        super(real);
        this.g = real.getStartNumber();
    }
}
