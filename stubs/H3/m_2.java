package H3;

import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin.collections.CollectionsKt (short name m_2): b0 drop, e0 firstOrNull, i0
 * joinToString$default (mask bits as in Kotlin: 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform),
 * k0 lastOrNull, l0 minus, n0 plus, p0 sortedWith, q0 take, t0 toList.
 */
public final class m_2 {
    private m_2() {
    }

    public static List b0(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.drop(iterable, n);
    }

    public static Object e0(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static String i0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Kotlin's joinToString$default passes the caller's limit and truncated when bits 8 and 16
        // are clear; here they take no arguments, so limit is always -1 and truncated always
        // "...".
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix, (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object k0(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static List l0(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.minus(iterable, element);
    }

    public static List n0(java.util.Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    public static List p0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List q0(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static List t0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
