package app.chat4

import androidx.compose.material3.SnackbarHostState

class SpeechStillStartingNotice(private val dialog: SnackbarHostState) {
    suspend fun run() {
        // Suspends until dismissed; a snackbar already showing goes first.
        dialog.showSnackbar("Speech playback is still starting. Please try again.")
    }
}
