package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tells the user to stop the current response before switching chats. */
suspend fun stopResponseNotice(snackbar: F.l3) { snackbar.b("Stop the current response before switching chats.") }

/** The notice as the coroutine block the Java callers launch. */
class StopResponseNotice(private val snackbar: F.l3, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stopResponseNotice(snackbar)
}
