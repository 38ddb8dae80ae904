package t;

import kotlin.jvm.functions.Function3;

/** Plain alias for androidx.compose.foundation.lazy.LazyListScope. */
public interface LazyListScope extends androidx.compose.foundation.lazy.LazyListScope {
    /** item(key, contentType, content) with Kotlin's default mask. */
    static void item$default(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Object content, int mask) {
        g_2.a(scope, key, content, mask);
    }
}
