/*
 * Fetches the account session and publishes its providers object into a Compose state, or an error
 * message when the request fails. Cancellation is rethrown so the calling coroutine still stops.
 */
package app.chat4

import android.util.Log
import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Loads the sign-in providers from the account service. */
internal class AccountStatusLoader(
    private val authApi: AuthClient,
    private val providersState: MutableState<JSONObject?>,
    private val errorMessage: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            providersState.value = authApi.sendRequest("/auth/session").getJSONObject("providers")
        } catch (e: CancellationException) {
            // Rethrown ahead of the general catch, otherwise a cancelled load would be reported as
            // a service error.
            throw e
        } catch (e: Exception) {
            Log.w("AssistantAccount", "Account status unavailable (${e.javaClass.simpleName})")
            errorMessage.value = e.message ?: "Account service unavailable."
        }
    }
}
