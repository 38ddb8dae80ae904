/*
 * Shows a snackbar saying background voice has started and how to stop it. StartVoiceCoroutine
 * passes in the SnackbarHostState held by its controller's real property.
 */
package app.chat4

import androidx.compose.material3.SnackbarHostState

private suspend fun startBackgroundVoice(controller: SnackbarHostState) {
    // showSnackbar suspends until the snackbar is dismissed, so the launched job stays active that
    // long.
    controller.showSnackbar("Background voice started. End it with Stop in the Android notification.")
}

/** startBackgroundVoice as the coroutine body StartVoiceAction launches (completion unused). */
class StartVoiceCoroutine(
    private val controller: material.DialogController,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = startBackgroundVoice(controller.real)
}
