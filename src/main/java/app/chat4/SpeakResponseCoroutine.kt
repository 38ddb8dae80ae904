package app.chat4

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** Reports that an assistant response could not be spoken. */
internal class SpeakResponseCoroutine(
    private val snackbarHostState: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // showSnackbar suspends until the snackbar is dismissed, so this coroutine runs as long as
        // it shows.
        snackbarHostState.showSnackbar("Unable to speak this response.")
    }
}
