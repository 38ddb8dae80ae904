package app.chat4

import androidx.compose.material3.SnackbarHostState

class NoResponseTextNotice(private val dialog: SnackbarHostState) {
    suspend fun run() {
        // Suspends until dismissed; a snackbar already showing goes first.
        dialog.showSnackbar("There is no response text to speak.")
    }
}
