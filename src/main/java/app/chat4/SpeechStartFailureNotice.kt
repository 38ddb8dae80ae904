package app.chat4

import androidx.compose.material3.SnackbarHostState

class SpeechStartFailureNotice(private val dialog: SnackbarHostState) {
    suspend fun run() {
        // If another snackbar is showing, this call waits its turn.
        dialog.showSnackbar("Speech playback could not start on this device.")
    }
}
