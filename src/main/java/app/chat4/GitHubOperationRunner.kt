/*
 * Runs a suspending GitHub operation as a coroutine block whose invoke ignores its scope. A thrown
 * exception is logged as a warning and its message, or a fallback, goes into the error state.
 */
package app.chat4

import android.util.Log
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GitHubOperationRunner(
    private val operation: suspend () -> Unit,
    private val error: MutableState<String>,
    private val busy: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** As Java launches it: `new GitHubOperationRunner(operation, error, busy, null)` (completion unused). */
    constructor(operation: suspend () -> Unit, error: MutableState<String>, busy: MutableState<Boolean>, completion: Continuation<*>?) :
        this(operation, error, busy)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            operation()
        } catch (error: CancellationException) {
            // Caught before the general Exception branch, so cancellation propagates rather than
            // being shown as an error.
            throw error
        } catch (error: Exception) {
            Log.w("iAgentGitHub", "GitHub operation failed", error)
            this.error.value = error.message ?: "GitHub connection failed."
        } finally {
            // Runs after success, failure and cancellation alike, so the busy flag never stays set
            // once the operation ends.
            busy.value = false
        }
    }
}
