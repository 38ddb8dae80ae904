package lists;

import java.util.List;

/** Stand-in for kotlin.collections.CollectionsKt under the plain name lists.Lists. */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
