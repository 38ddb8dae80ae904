/*
 * Stores the content as a complete assistant message in the open conversation through the chat
 * store. It does nothing when no chat is open.
 */
package app.chat4

import app.sync.MessageEntity
import app.sync.MessageRole
import app.sync.MessageStatus

suspend fun sendCompletionJob(state: ChatViewModel, content: String) {
    val conversationId = state.currentChatId.value as String? ?: return
    state.chatStore.updateMessageStatus(
        MessageEntity(
            conversationId = conversationId,
            role = MessageRole.ASSISTANT,
            content = content,
            status = MessageStatus.COMPLETE
        )
    )
}
