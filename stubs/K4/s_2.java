package K4;

import org.commonmark.node.*;

/**
 * Stand-in for org.commonmark.node.Node under its short name. The real node keeps its links in
 * private fields, so of() mirrors a parsed tree into these stand-ins (the smallest replacement for
 * that field access): a = parent, b = firstChild, d = previous, e = next; real is the node mirrored.
 */
public class s_2 {
    public final Node real;
    public s_2 a;
    public s_2 b;
    public s_2 d;
    public s_2 e;

    public s_2(Node real) {
        this.real = real;
    }

    public static s_2 of(Node node) {
        return node == null ? null : mirror(node, null);
    }

    private static s_2 mirror(Node node, s_2 parent) {
        s_2 m = make(node);
        m.a = parent;
        s_2 prev = null;
        for (Node child = node.getFirstChild(); child != null; child = child.getNext()) {
            s_2 c = mirror(child, m);
            c.d = prev;
            if (prev == null) m.b = c; else prev.e = c;
            prev = c;
        }
        return m;
    }

    private static s_2 make(Node n) {
        if (n instanceof Text t) return new x_2(t);
        if (n instanceof Code c) return new d_2(c);
        if (n instanceof Emphasis x) return new g_2(x);
        if (n instanceof StrongEmphasis x) return new w_2(x);
        if (n instanceof Link x) return new o_2(x);
        if (n instanceof Image x) return new m_2(x);
        if (n instanceof HtmlInline x) return new l_2(x);
        if (n instanceof SoftLineBreak x) return new v_2(x);
        if (n instanceof HardLineBreak x) return new i_2(x);
        if (n instanceof BlockQuote x) return new b_2(x);
        if (n instanceof FencedCodeBlock x) return new h_2(x);
        if (n instanceof IndentedCodeBlock x) return new n_2(x);
        if (n instanceof Heading x) return new j_2(x);
        if (n instanceof HtmlBlock x) return new k_2(x);
        if (n instanceof ListItem x) return new r_2(x);
        if (n instanceof OrderedList x) return new t_2(x);
        if (n instanceof Paragraph x) return new u_2(x);
        if (n instanceof Block x) return new a_2(x);
        return new s_2(n);
    }
}
