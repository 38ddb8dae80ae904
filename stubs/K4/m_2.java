package K4;

import org.commonmark.node.Image;

/** Stand-in for org.commonmark.node.Image under its short name; see s_2. */
public class m_2 extends s_2 {
    public m_2(Image real) {
        super(real);
    }
}
