/*
 * Shows a snackbar saying speech playback could not start on this device. The secondary
 * constructor unwraps the controller's real host state and ignores the continuation.
 */
package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.compose.material3.SnackbarHostState

class SpeechStartFailureNotice(private val dialog: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: material.DialogController, continuation: Continuation<*>?) : this(dialog.real)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        dialog.showSnackbar("Speech playback could not start on this device.")
    }
}
