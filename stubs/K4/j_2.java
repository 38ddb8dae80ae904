package K4;

import org.commonmark.node.Heading;

/** Stand-in for org.commonmark.node.Heading under its short name (f = level); see s_2. */
public class j_2 extends a_2 {
    public final int f;

    public j_2(Heading real) {
        super(real);
        this.f = real.getLevel();
    }
}
