/*
 * Shows a snackbar saying video analysis is unsupported and that the draft is unchanged. The class
 * wraps it as a suspend block built from a dialog controller.
 */
package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.compose.material3.SnackbarHostState

private suspend fun SnackbarHostState.UnsupportedVideoNotice() {
    showSnackbar("Video analysis is not supported by this service. Attach screenshots or a transcript instead; your draft is unchanged.")
}

/** The notice as the coroutine block the Java callers launch. */
class UnsupportedVideoNotice(private val dialog: material.DialogController, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * showSnackbar suspends until the snackbar is dismissed or times out.
     */
    override suspend fun invoke(scope: CoroutineScope) = dialog.real.UnsupportedVideoNotice()
}
