package parts;

import java.util.List;
import okhttp3.internal.Util;

/** Stand-in for okhttp3.internal.Util.toImmutableList under a plain alias name. */
public final class Parts {
    private Parts() {
    }

    public static List toImmutableList(List list) {
        return Util.toImmutableList(list);
    }
}
