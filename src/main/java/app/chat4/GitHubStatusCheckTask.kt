/*
 * Fetches the GitHub connection status on the IO dispatcher and stores it, or stores the failure's
 * message with a fallback text.
 */
package app.chat4

import androidx.compose.runtime.MutableState
import app.voice.GitHubConnectionStatus
import app.voice.GitHubConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GitHubStatusCheckTask internal constructor(
    private val gitHubClient: GitHubConnector,
    private val statusState: MutableState<GitHubConnectionStatus?>,
    private val errorState: MutableState<String>,
    private val checkingState: MutableState<Boolean>
) {
    suspend fun run() {
        runCatching {
                withContext(Dispatchers.IO) { gitHubClient.fetchConnectionStatus() }
            }
            .onSuccess { statusState.value = it }
            .onFailure {
                errorState.value = it.message ?: "Unable to check GitHub connection."
            }
        // Runs after either outcome, so the checking flag is cleared on success and failure alike.
        checkingState.value = false
    }
}
