/*
 * Shows a snackbar telling the user to stop text and voice responses before switching accounts,
 * suspending until it is dismissed.
 */
package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.compose.material3.SnackbarHostState

class AccountSwitchNotice(private val dialog: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    /**
     * Unwraps the controller's real host state and discards the continuation.
     */
    constructor(dialog: material.DialogController, continuation: Continuation<*>?) : this(dialog.real)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        dialog.showSnackbar("Stop text and voice responses before changing accounts.")
    }
}
