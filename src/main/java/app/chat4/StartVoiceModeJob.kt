/*
 * Handles a one-shot voice-mode request flag. A dialog blocks the start while a response is
 * generating or the device is offline. Otherwise it marks voice as active and either proceeds
 * right away or requests microphone permission.
 */
package app.chat4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat2.ChatUiHelpers
import app.dialog.DialogController
import launchers.PermissionLauncher
import permissions.PermissionChecker

suspend fun startVoiceModeJob(
    repository: DialogController,
    context: Context,
    onPermissionGranted: () -> Unit,
    permissionLauncher: PermissionLauncher,
    voiceEnabled: MutableState<Boolean>,
    hasConnection: MutableState<ChatUiState>,
    voiceActive: MutableState<Boolean>
) {
    if (voiceEnabled.value) {
        // The flag is cleared before any check, so one request leads to at most one attempt.
        voiceEnabled.value = false
        if (hasConnection.value.isGenerating || !hasConnection.value.isOnline) {
            // Generating is checked first, so when both conditions hold the stop-response message
            // is shown.
            repository.show(
                if (hasConnection.value.isGenerating) "Stop the current response before starting voice mode." else "Voice mode needs an internet connection."
            )
        } else {
            // Set before the permission outcome is known, so it stays true while the request is
            // pending.
            ChatUiHelpers.setBooleanState(voiceActive, true)
            if (PermissionChecker.check(context, "android.permission.RECORD_AUDIO") == 0) {
                onPermissionGranted.invoke()
            } else {
                permissionLauncher.request("android.permission.RECORD_AUDIO")
            }
        }
    }
}
