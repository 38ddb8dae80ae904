package H3;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt under the plain name H3.CollectionsKt. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
