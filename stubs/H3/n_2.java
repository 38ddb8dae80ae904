package H3;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt (short name n_2): P lastIndex, Q listOf(vararg), U throwIndexOverflow. */
public final class n_2 {
    private n_2() {
    }

    public static int P(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static List Q(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void U() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
