package K4;

import org.commonmark.node.Emphasis;

/** Stand-in for org.commonmark.node.Emphasis under its short name; see s_2. */
public class g_2 extends s_2 {
    public g_2(Emphasis real) {
        super(real);
    }
}
