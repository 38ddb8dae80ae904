/*
 * Polls the GitHub connector until a device-code sign-in finishes, the code is cleared elsewhere,
 * or a poll fails. Each round waits, calls pollLogin on the IO dispatcher, and on a connected
 * result stores a connected status with the returned login. Any failure records an error message.
 * Both outcomes set the code to null, which ends the loop.
 */
package app.chat4

import androidx.compose.runtime.MutableState
import app.voice.GitHubConnectionStatus
import app.voice.GitHubConnector
import app.voice.GitHubDeviceCode
import app.voice.PollGitHubLoginCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun pollGitHubSignIn(code: MutableState<GitHubDeviceCode?>, connection: MutableState<GitHubConnectionStatus?>, errorMessage: MutableState<String?>, connector: GitHubConnector) {
    // With no pending code nothing is polled. The interval comes from this snapshot, so a code
    // swapped in later keeps the old wait.
    val deviceCode = code.value ?: return
    while (code.value != null && connection.value?.connected != true) {
        // Wait the device code's interval, but at least 5 seconds
        delay(maxOf(deviceCode.interval, 5) * 1000L)
        runCatching { withContext(Dispatchers.IO) { connector.pollLogin() } }.onSuccess {
            if (it.connected) {
                connection.value = GitHubConnectionStatus(it.login, true, true)
                code.value = null
            }
        }.onFailure {
            errorMessage.value = it.message ?: "GitHub sign-in could not be completed."
            code.value = null
        }
    }
}
