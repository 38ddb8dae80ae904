package app.chat4

import androidx.compose.material3.SnackbarHostState

/**
 * Suspends until the snackbar is dismissed or its action is pressed.
 */
private suspend fun SnackbarHostState.UnsupportedVideoNotice() {
    showSnackbar("Video analysis is not supported by this service. Attach screenshots or a transcript instead; your draft is unchanged.")
}
