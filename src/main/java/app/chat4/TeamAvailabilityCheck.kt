/*
 * Loads teams, then fetches push availability when email, password and code are all filled,
 * reporting failures through error and clearing loading at the end.
 */
package app.chat4

import app.voice.AuthClient
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

private class TeamAvailabilityCheck(
    private val api: AuthClient,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val code: MutableState<String>,
    private val available: MutableState<Boolean>,
    private val error: MutableState<String>,
    private val loading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // loadTeams runs even when the credentials are blank.
            loadTeams(api, email, password, code)
            // The push lookup is skipped while any of these values is blank.
            if (email.value.isBlank() || password.value.isBlank() || code.value.isBlank()) return
            // optBoolean gives false when the response has no "available" key.
            available.value = api.sendRequest("/v1/account/push").optBoolean("available")
        } catch (requestFailure: Exception) {
            // Cancellation propagates instead of becoming an error message.
            if (requestFailure is CancellationException) throw requestFailure
            error.value = requestFailure.message ?: "Teams could not load."
        } finally {
            // The finally block clears loading on success, failure, cancellation and the blank
            // early return alike.
            loading.value = false
        }
    }
}
