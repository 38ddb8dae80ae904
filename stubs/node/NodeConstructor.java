package node;

/** Stand-in for ComposeUiNode.Constructor under its plain name (an s0.i_2). */
public class NodeConstructor extends s0.i_2 {
    public NodeConstructor(kotlin.jvm.functions.Function0 real) {
        super(real);
    }
}
