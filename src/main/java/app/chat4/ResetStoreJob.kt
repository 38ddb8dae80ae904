package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only the repository calls run here, and any exception reaches the caller. Temporary chats go
 * first: they are cleared when the app starts.
 */
class ResetStoreJob(private val host: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.chatStore.clearTemporaryConversations()
        host.chatStore.markStaleMessagesInterrupted()
    }
}
