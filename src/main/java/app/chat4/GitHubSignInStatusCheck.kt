/*
 * Disconnects the GitHub connector on the IO dispatcher and writes the result into shared Compose
 * state. On success the status is replaced and keeps no login. On failure the error message is
 * set. In both cases working is then cleared. GitHubSignInStatusCheck wraps this as a suspend
 * lambda a caller can launch; its scope argument is ignored.
 */
package app.chat4

import androidx.compose.runtime.MutableState
import app.voice.DeleteGitHubConnectorCoroutine
import app.voice.GitHubConnectionStatus
import app.voice.GitHubConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun checkGitHubSignIn(connector: GitHubConnector, connection: MutableState<GitHubConnectionStatus?>, errorMessage: MutableState<String?>, working: MutableState<Boolean>) {
    // The availability flag carries over only if it was true. A null status yields false.
    runCatching { withContext(Dispatchers.IO) { connector.disconnect() } }.onSuccess { connection.value = GitHubConnectionStatus(null, connection.value?.available == true, false) }.onFailure { errorMessage.value = it.message }
    working.value = false
}

/** checkGitHubSignIn as the launchable job ChatActionHandler builds (completion unused). */
class GitHubSignInStatusCheck(
    private val connection: MutableState<GitHubConnectionStatus?>, private val errorMessage: MutableState<String?>,
    private val working: MutableState<Boolean>, completion: Any?, private val connector: GitHubConnector,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = checkGitHubSignIn(connector, connection, errorMessage, working)
}
