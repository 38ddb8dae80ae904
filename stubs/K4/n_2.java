package K4;

import org.commonmark.node.IndentedCodeBlock;

/** Stand-in for org.commonmark.node.IndentedCodeBlock under its short name (f = literal); see s_2. */
public class n_2 extends a_2 {
    public final String f;

    public n_2(IndentedCodeBlock real) {
        super(real);
        this.f = real.getLiteral();
    }
}
