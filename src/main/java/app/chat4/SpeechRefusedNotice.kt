package app.chat4

import androidx.compose.material3.SnackbarHostState

class SpeechRefusedNotice(private val dialog: SnackbarHostState) {
    suspend fun run() {
        // If another snackbar is showing, this call waits its turn.
        dialog.showSnackbar("Unable to speak this response.")
    }
}
