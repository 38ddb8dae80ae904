/*
 * Deletes the current chat by archiving it in the chat store. It refuses while a response is in
 * progress. If archiving fails, the chat id, draft text and attachments stay untouched and an
 * explanatory error is shown.
 */
package app.chat4

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal class DeleteChatAction(
    private val viewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isResponding.value as Boolean) {
            viewModel.errorMessage.value =
                "Stop the current response before deleting this chat."
            return
        }
        viewModel.sendJob?.a(null)
        try {
            (viewModel.currentChatId.value as String?)?.let { conversationId ->
                viewModel.chatStore.archiveConversation(conversationId)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.errorMessage.value =
                "Deletion was not confirmed. Your chat and draft are still here. Try deleting again when connected."
            return
        }
        // This reset runs only after archiving succeeds or when there is no current chat id, so a
        // failed archive keeps the user's draft.
        viewModel.currentChatId.value = null
        viewModel.inputText.value = ""
        viewModel.attachments.value = emptyList<Any>()
    }
}
