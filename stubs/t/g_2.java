package t;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for androidx.compose.foundation.lazy.LazyListScope under its short name: wraps the real
 * scope LazyColumn / LazyRow hand their content (also seen as t.LazyListScope and lazy.LazyRowScope).
 * Item content gets its item scope as t.c_2 and its composer as I.p_2.
 */
public final class g_2 implements LazyListScope, lazy.LazyRowScope {
    public final androidx.compose.foundation.lazy.LazyListScope real;

    public g_2(androidx.compose.foundation.lazy.LazyListScope real) {
        this.real = real;
    }

    public static g_2 of(Object scope) {
        return scope instanceof g_2 ? (g_2) scope : new g_2((androidx.compose.foundation.lazy.LazyListScope) scope);
    }

    static Function3 itemContent(Object content) {
        return Q.a_2.scoped(content, c_2::of);
    }

    static Function4 itemsContent(Object content) {
        Q.a_2.Body body = Q.a_2.adapt(content);
        return (scope, index, composer, changed) -> body.invoke(c_2.of(scope), index, composer, changed);
    }

    /** item(key, contentType = null, content) with Kotlin's default mask (bit 0 key, bit 1 contentType). */
    public static void a(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object content, int mask) {
        androidx.compose.foundation.lazy.LazyListScope real = scope instanceof g_2 ? ((g_2) scope).real : scope;
        real.item((mask & 1) != 0 ? null : key, null, itemContent(content));
    }

    /** items(count, key, contentType, itemContent). */
    public void b(int count, Object key, Object contentType, Object itemContent) {
        real.items(count, (Function1) key, (Function1) contentType, itemsContent(itemContent));
    }

    @Override public void item(Object key, Object contentType, Function3<? super LazyItemScope, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> content) {
        real.item(key, contentType, itemContent(content));
    }

    @Override public void items(int count, Function1<? super Integer, ?> key, Function1<? super Integer, ?> contentType,
            Function4<? super LazyItemScope, ? super Integer, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> itemContent) {
        real.items(count, key, contentType, itemsContent(itemContent));
    }

    @Override public void stickyHeader(Object key, Object contentType, Function3<? super LazyItemScope, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> content) {
        real.stickyHeader(key, contentType, itemContent(content));
    }
}
