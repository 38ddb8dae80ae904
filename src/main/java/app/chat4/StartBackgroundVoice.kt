package app.chat4

import androidx.compose.material3.SnackbarHostState

private suspend fun startBackgroundVoice(controller: SnackbarHostState) {
    // Suspends until the snackbar is dismissed or times out.
    controller.showSnackbar("Background voice started. End it with Stop in the Android notification.")
}
