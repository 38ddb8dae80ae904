package w4;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Merged holder of app helpers: status names and colours of activity steps (K, J), search
 * highlighting (g), details formatting (s), the camera icon (C) and an icon cache field (b).
 */
public final class l_2 {
    /** Icon cache, built and stored by the project's code. */
    public static h0.e_2 b;
    private static h0.e_2 camera;

    private l_2() {
    }

    /** The step status in its canonical form (I1.ActivitySteps.normalizeStatus). */
    public static String K(String status) {
        return I1.ActivitySteps.normalizeStatus(status);
    }

    /** The colour of a step status: running blue, completed green, failed red, warning amber, else grey. */
    public static long J(String status) {
        return b0.J_2.d(I1.ActivitySteps.statusArgb(status));
    }

    /** text with the matches of query highlighted (String.highlightMatches). */
    public static B0.g_2 g(String text, String query) {
        return new B0.g_2(app.chat4.HighlightMatchesKt.highlightMatches(text, query));
    }

    /** Details as shown: JSON objects and arrays pretty-printed with two spaces, other text as it is. */
    public static String s(String details) {
        if (details == null) return "";
        String trimmed = details.trim();
        try {
            if (trimmed.startsWith("{")) return new JSONObject(trimmed).toString(2);
            if (trimmed.startsWith("[")) return new JSONArray(trimmed).toString(2);
        } catch (org.json.JSONException e) {
            // not JSON: shown as it is
        }
        return details;
    }

    /** Camera icon (placeholder: no camera icon in material-icons-core). */
    public static h0.e_2 C() {
        if (camera == null) camera = icons.Icons2.placeholder("Filled.PhotoCamera");
        return camera;
    }
}
