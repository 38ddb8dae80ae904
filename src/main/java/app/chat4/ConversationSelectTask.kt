package app.chat4

class ConversationSelectTask internal constructor(
    private val viewModel: ChatViewModel
) {
    suspend fun run() {
        // If no chat matches the current id, nothing is toggled.
        val chat =
            viewModel.chats.value.firstOrNull {
                it.id == viewModel.currentChatId.value
            }
                ?: return
        // The pin flag is flipped, stamped with the current time.
        viewModel.repository.holder.toggleChatPinned(
            chat.id,
            !chat.pinned,
            System.currentTimeMillis()
        )
    }
}
