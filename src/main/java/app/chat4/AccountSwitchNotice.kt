package app.chat4

import androidx.compose.material3.SnackbarHostState

class AccountSwitchNotice(private val dialog: SnackbarHostState) {
    suspend fun run() {
        // Suspends until the snackbar is dismissed or times out.
        dialog.showSnackbar("Stop text and voice responses before changing accounts.")
    }
}
