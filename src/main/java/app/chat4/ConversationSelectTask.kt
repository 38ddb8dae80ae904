/*
 * Flips the pinned flag of the chat matching currentChatId and stamps the change with the current
 * time; when no conversation matches, it returns without writing.
 */
package app.chat4

class ConversationSelectTask internal constructor(
    private val viewModel: ChatViewModel
) {
    suspend fun run() {
        val chat =
            (viewModel.conversations.value as List<app.sync.ConversationEntity>).firstOrNull {
                it.id == viewModel.currentChatId.value
            }
                ?: return
        viewModel.chatStore.holder.toggleChatPinned(
            chat.id,
            !chat.pinned,
            System.currentTimeMillis()
        )
    }
}
