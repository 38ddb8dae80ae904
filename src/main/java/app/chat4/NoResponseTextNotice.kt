/*
 * Shows a snackbar saying there is no response text to speak. It works as a coroutine block, and
 * invoke ignores its scope and calls run.
 */
package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.compose.material3.SnackbarHostState

class NoResponseTextNotice(private val dialog: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: material.DialogController, continuation: Continuation<*>?) : this(dialog.real)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        dialog.showSnackbar("There is no response text to speak.")
    }
}
