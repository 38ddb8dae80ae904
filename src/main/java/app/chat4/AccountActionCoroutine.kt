package app.chat4

import android.app.Activity
import android.content.Context
import app.voice.AuthClient
import kotlin.coroutines.Continuation

/** Account actions: mode 0 completes the sign-in, any other mode signs out. */
internal class AccountActionCoroutine(
    private val mode: Int,
    private val authApi: AuthClient,
    private val context: Context,
) : suspend () -> Unit {
    /** The form Java builds: `new AccountActionCoroutine(authClient, context, null, mode)`. */
    constructor(authApi: AuthClient, context: Context, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(mode, authApi, context)

    override suspend fun invoke() {
        when (mode) {
            // The activity is recreated only when completeSignIn reports success. The cast
            // requires context to be an Activity.
            0 -> if (authApi.completeSignIn()) (context as Activity).recreate()
            // Clear the stored session before refreshing the signed-out state.
            else -> {
                // OkHttp sends no POST without a body: an empty JSON object.
                authApi.sendRequest("/auth/logout", "POST", org.json.JSONObject())
                val preferences =
                    context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE)
                // commit() writes synchronously and returns false on failure. That failure is
                // thrown, so the activity is not recreated with the old sign-in still stored.
                if (!preferences.edit().remove("account-token").remove("account-id")
                        .remove("account-name").remove("login-verifier").commit()
                ) {
                    throw IllegalStateException("Unable to clear saved sign-in.")
                }
                (context as Activity).recreate()
            }
        }
    }
}
