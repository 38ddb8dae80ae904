/*
 * Shows a snackbar saying camera permission is needed to take a photo; the secondary constructor
 * takes the snackbar host from the controller's real property and ignores the continuation.
 */
package app.chat4

import kotlin.coroutines.Continuation

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class CameraPermissionAction(
    private val snackbarHostState: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
    constructor(controller: material.DialogController, continuation: Continuation<*>?) : this(controller.real)

    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar("Camera permission is required to take a photo.")
    }
}
