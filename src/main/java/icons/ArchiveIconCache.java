package icons;

import okhttp3.MediaType;

/**
 * Merged holder: OkHttp's MediaType.get ("toMediaType") and the app's status dot (render).
 */
public final class ArchiveIconCache {
    private ArchiveIconCache() {
    }

    /** MediaType.get(String) */
    public static http.MediaType parse(String value) {
        return new http.MediaType(MediaType.get(value));
    }

    /** A status dot of the given colour and size (dp): icons.StatusDot. */
    public static void render(long color, androidx.compose.ui.Modifier modifier, float size, I.p_2 composer, int changed) {
        StatusDotKt.StatusDot(color, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, size, composer, changed);
    }
}
