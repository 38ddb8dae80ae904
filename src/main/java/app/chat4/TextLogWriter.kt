/*
 * Renames the current conversation to the trimmed text, cut to 80 characters, and stamps it with
 * the current time. A 120-character title keeps its first 80 characters, and blank text or no chat
 * id changes nothing.
 */
package app.chat4

class TextLogWriter(private val text: String, private val viewModel: ChatViewModel) {
    suspend fun run() {
        if (!text.isBlank()) {
            val chatId = viewModel.currentChatId.value as String?
            if (chatId != null) {
                viewModel.chatStore.renameConversation(
                    chatId = chatId,
                    title = text.trim().take(80),
                    timestamp = System.currentTimeMillis(),
                )
            }
        }
    }
}
