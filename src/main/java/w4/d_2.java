package w4;

import androidx.compose.runtime.Composer;

/**
 * Merged holder: Kotlin's Result helpers (B = throwOnFailure, m = createFailure) and app members:
 * the empty-conversations message (c), the status card (d), the close icon (q) and an icon cache
 * field (b) that the project's code fills.
 */
public final class d_2 {
    /** Icon cache, built and stored by the project's code. */
    public static h0.e_2 b;
    private static h0.e_2 close;

    private d_2() {
    }

    /** kotlin.ResultKt.throwOnFailure(result). */
    public static void B(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure(exception): the boxed failure a Result holds. */
    public static Object m(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The empty list message for a search query (AgentUiHelpers.EmptyConversations). */
    public static void c(String query, I.p_2 composer, int changed) {
        app.activity.AgentUiHelpers.EmptyChatsMessage(query, (Composer) composer, changed);
    }

    /** A status card with a title and message (AgentUiHelpers.StatusCard). */
    public static void d(String title, String message, boolean isError, I.p_2 composer, int changed) {
        app.activity.AgentUiHelpers.StatusBanner(title, message, isError, (Composer) composer, changed);
    }

    /** Filled.Close. */
    public static h0.e_2 q() {
        if (close == null) close = icons.Icons2.close();
        return close;
    }
}
