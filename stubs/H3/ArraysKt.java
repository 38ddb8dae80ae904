package H3;

import java.util.List;

/** Stand-in for kotlin.collections.ArraysKt under the plain name H3.ArraysKt. */
public final class ArraysKt {
    private ArraysKt() {
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
