package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Asks the user to allow notifications for the Stop control while sharing the screen. */
suspend fun notificationsHintNotice(snackbar: F.l3) { snackbar.b("Allow notifications to use the Stop control during live screen sharing.") }

/** The notice as the coroutine block the Java callers launch. */
class NotificationsHintNotice(private val snackbar: F.l3, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = notificationsHintNotice(snackbar)
}
