package H3;

/** Stand-in for kotlin.collections.CollectionsKt__IterablesKt under the plain name H3.CollectionsKt__IterablesKt. */
public final class CollectionsKt__IterablesKt {
    private CollectionsKt__IterablesKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
