package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tells the user that screen capture could not be started. */
suspend fun screenCaptureErrorNotice(snackbar: F.l3) { snackbar.b("Android could not start screen capture.") }

/** The notice as the coroutine block the Java callers launch. */
class ScreenCaptureErrorNotice(private val snackbar: F.l3, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screenCaptureErrorNotice(snackbar)
}
