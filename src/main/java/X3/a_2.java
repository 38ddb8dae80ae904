package X3;

import okhttp3.MediaType;

/**
 * Merged holder: OkHttp's MediaType members (Companion get/parse) and app members: the
 * workspace-operation launcher (q), the status dot (c), the listening and error icons (P, M), a
 * boolean state setter (g) and an icon cache field (a_3).
 */
public final class a_2 {
    private a_2() {
    }

    /** MediaType.get(String) ("toMediaType"). */
    public static o4.q_2 K(String value) {
        return new o4.q_2(MediaType.get(value));
    }

    /** MediaType.parse(String) ("toMediaTypeOrNull"). */
    public static o4.q_2 W(String value) {
        return o4.q_2.of(MediaType.parse(value));
    }

    /** Icon cache, built and stored by the project's code. */
    public static h0.e_2 a_3;
    private static h0.e_2 listening;
    private static h0.e_2 error;

    /** app.archive.ArchiveIconCache.launchWithAuth. */
    public static void q(j4.c_2 scope, I.c0_2 lockState, app.voice.AuthClient api, I.c0_2 accountState, I.c0_2 workspaceState,
            I.c0_2 busyState, I.c0_2 errorState, kotlin.jvm.functions.Function1 job) {
        app.archive.ArchiveIconCache.launchWithAuth(scope, lockState, api, accountState, workspaceState, busyState, errorState, job);
    }

    /** state.value = value. */
    public static void g(I.c0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** A status dot of the given colour and size (dp). */
    public static void c(long color, androidx.compose.ui.Modifier modifier, float size, I.p_2 composer, int changed) {
        icons.StatusDotKt.StatusDot(color, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, size, composer, changed);
    }

    /** Listening (placeholder: no microphone icon in material-icons-core). */
    public static h0.e_2 P() {
        if (listening == null) listening = icons.Icons2.placeholder("Filled.Mic");
        return listening;
    }

    /** Voice mode error (Filled.Warning). */
    public static h0.e_2 M() {
        if (error == null) error = icons.Icons2.warning();
        return error;
    }
}
