/*
 * Runs a suspend account action, rethrows cancellation, logs any other exception by class name
 * only, stores its message (or a generic fallback) for display, and always clears the in-progress
 * flag.
 */
package app.chat4

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal class AccountOperationAction(
    private val action: suspend () -> Unit,
    private val errorMessage: MutableState<String?>,
    private val inProgress: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            action()
        } catch (error: CancellationException) {
            // Rethrown so cancellation still ends the coroutine instead of appearing as an account
            // error.
            throw error
        } catch (error: Exception) {
            Log.w("iAgentAccount", "Account operation failed (${error.javaClass.simpleName})")
            errorMessage.value = error.message ?: "Account operation failed. Please try again."
        } finally {
            inProgress.value = false
        }
    }
}
