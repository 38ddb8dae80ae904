package H3;

import java.util.Map;

/** Stand-in for kotlin.collections.MapsKt under the plain name H3.MapsKt (getValue with the key first, as R8 left it). */
public final class MapsKt {
    private MapsKt() {
    }

    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
