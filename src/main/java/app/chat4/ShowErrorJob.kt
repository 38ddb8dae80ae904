/*
 * Shows the UI state's error in a dialog, then clears the view model's error message so the same
 * error is not shown again.
 */
package app.chat4

import androidx.compose.runtime.MutableState
import app.dialog.DialogController

suspend fun showErrorJob(
    uiState: MutableState<ChatUiState>,
    dialogs: DialogController,
    chatState: ChatViewModel
) {
    val error = uiState.value.error
    if (error != null) {
        dialogs.show(error)
        chatState.errorMessage.value = null
    }
}
