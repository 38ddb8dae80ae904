package H3;

/** Stand-in for kotlin.collections.CollectionsKt (short name o_2): V = collectionSizeOrDefault(iterable, 10). */
public final class o_2 {
    private o_2() {
    }

    public static int V(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
