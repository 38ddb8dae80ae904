/*
 * Loads GitHub status into the status state. Cancellation is rethrown, and any other exception is
 * logged and its message, or a fallback, is written to the error state. Success leaves the error
 * state unchanged.
 */
package app.chat4

import android.util.Log
import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import app.files.FileStore
import java.util.concurrent.CancellationException

class GitHubStatusFetcher(
    private val gitHubClient: AuthClient,
    private val status: MutableState<String>,
    private val error: MutableState<String>,
) {
    suspend fun run() {
        try {
            FileStore.loadGitHubStatus(gitHubClient, status)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.w("iAgentGitHub", "GitHub status failed", error)
            this.error.value = error.message ?: "GitHub status unavailable."
        }
    }
}
