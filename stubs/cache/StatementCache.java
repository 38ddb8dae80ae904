package cache;

import androidx.collection.LruCache;

/**
 * Stand-in for the size-bounded cache that ChatDao creates under the plain name
 * cache.StatementCache (ChatDao only constructs it with its capacity): androidx.collection's
 * LruCache.
 */
public final class StatementCache extends LruCache<Object, Object> {
    public StatementCache(int maxSize) {
        super(maxSize);
    }
}
