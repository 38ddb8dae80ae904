package K4;

import org.commonmark.node.Link;

/** Stand-in for org.commonmark.node.Link under its short name (f = destination); see s_2. */
public class o_2 extends s_2 {
    public final String f;

    public o_2(Link real) {
        super(real);
        this.f = real.getDestination();
    }
}
