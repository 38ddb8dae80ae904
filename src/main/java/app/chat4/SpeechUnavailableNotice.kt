package app.chat4

import androidx.compose.material3.SnackbarHostState

class SpeechUnavailableNotice(private val dialog: SnackbarHostState) {
    suspend fun run() {
        // Suspends until the snackbar is dismissed or times out.
        dialog.showSnackbar("Speech playback is unavailable for the selected device language.")
    }
}
