package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tells the user that voice mode needs the microphone permission. */
suspend fun micPermissionNotice(snackbar: F.l3) { snackbar.b("Microphone permission is required for voice mode.") }

/** The notice as the coroutine block the Java callers launch. */
class MicPermissionNotice(private val snackbar: F.l3, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = micPermissionNotice(snackbar)
}
