package s0;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a ComposeUiNode setter (Function2<ComposeUiNode, V, Unit>) under its short name:
 * holds the real setter and is itself that function.
 */
public class h_2 implements Function2<Object, Object, Object> {
    public final Function2 real;

    public h_2(Function2 real) {
        this.real = real;
    }

    @Override public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
