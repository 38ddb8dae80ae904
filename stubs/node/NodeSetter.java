package node;

/** Stand-in for a ComposeUiNode setter under its plain name (an s0.h_2). */
public class NodeSetter extends s0.h_2 {
    public NodeSetter(kotlin.jvm.functions.Function2 real) {
        super(real);
    }
}
