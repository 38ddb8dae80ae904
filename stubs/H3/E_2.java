package H3;

import java.util.Set;

/** Stand-in for kotlin.collections.SetsKt (short name E_2): N = setOf(vararg). */
public final class E_2 {
    private E_2() {
    }

    public static Set N(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
