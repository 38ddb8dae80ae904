package H3;

import java.util.Map;

/** Stand-in for kotlin.collections.MapsKt (short name z_2): H0 getValue (key first), I0 mapCapacity. */
public final class z_2 {
    private z_2() {
    }

    public static Object H0(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int I0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
