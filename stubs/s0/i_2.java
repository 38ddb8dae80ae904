package s0;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for ComposeUiNode.Constructor (Function0<ComposeUiNode>) under its short name: holds
 * the real constructor and is itself that function.
 */
public class i_2 implements Function0<Object> {
    public final Function0 real;

    public i_2(Function0 real) {
        this.real = real;
    }

    @Override public Object invoke() {
        return real.invoke();
    }
}
