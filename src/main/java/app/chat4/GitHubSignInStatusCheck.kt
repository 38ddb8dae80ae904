package app.chat4

import androidx.compose.runtime.MutableState
import app.voice.DeleteGitHubConnectorCoroutine
import app.voice.GitHubConnectionStatus
import app.voice.GitHubConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun checkGitHubSignIn(connector: GitHubConnector, connection: MutableState<GitHubConnectionStatus?>, errorMessage: MutableState<String?>, working: MutableState<Boolean>) {
    // On success, the status becomes disconnected but keeps the earlier availability, and a null
    // status counts as unavailable.
    runCatching { withContext(Dispatchers.IO) { app.voice.DeleteGitHubConnectorCoroutine() } }.onSuccess { connection.value = GitHubConnectionStatus(login = null, connected = false, available = connection.value?.available == true) }.onFailure { errorMessage.value = it.message }
    // Cleared after success and failure alike.
    working.value = false
}
