package app.store;

import java.util.LinkedHashMap;

/** Process-wide in-memory cache: entries by key, in insertion order. */
public final class MemoryCache {
    public static final LinkedHashMap entries = new LinkedHashMap();

    private MemoryCache() {
    }
}
