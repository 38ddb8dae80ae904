package icons;

import okhttp3.MediaType;

/**
 * Stand-in for the MediaType member (Companion.get, "toMediaType") of a merged class. Its other
 * member, render(long, Modifier, float, Composer, int), is not a library composable and is not
 * written here.
 */
public final class ArchiveIconCache {
    private ArchiveIconCache() {
    }

    /** MediaType.get(String) */
    public static http.MediaType parse(String value) {
        return new http.MediaType(MediaType.get(value));
    }
}
