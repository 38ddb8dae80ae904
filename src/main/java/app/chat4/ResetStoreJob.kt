package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only the repository call runs here, and any exception reaches the caller.
 */
class ResetStoreJob(private val host: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { host.chatStore.markStaleMessagesInterrupted() }
}
