package app.auth

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import kotlin.coroutines.Continuation

/**
 * "Finish sign in": completes the sign-in started in the browser (AuthClient.completeSignIn). On
 * success the activity is recreated signed in; while the service still reports it pending, the
 * error state says so and the stored verifier is kept for another try.
 */
class AuthStateJob(
    private val client: AuthClient,
    private val context: Context,
    private val errorState: MutableState<*>,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        if (client.completeSignIn()) {
            (context as? Activity)?.recreate()
        } else {
            (errorState as MutableState<Any?>).value = "Sign-in is not finished yet. Complete it in the browser, then try again."
        }
    }
}
