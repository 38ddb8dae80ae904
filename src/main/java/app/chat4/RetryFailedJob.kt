package app.chat4

import app.sync.AttachmentEntity
import app.sync.AttachmentStatus
import app.sync.MessageEntity
import app.sync.PendingAttachment
import kotlinx.coroutines.CoroutineScope

/**
 * Retries a failed reply: the reply and its prompt leave the conversation, then the prompt is sent
 * again with its attachments through SendMessageJob. When the reply was the conversation's last
 * message the request is marked as a retry, so the backend replaces its own last turn too.
 */
class RetryFailedJob(
    private val viewModel: ChatViewModel,
    private val prompt: MessageEntity,
    private val failed: MessageEntity,
    private val state: ChatUiState,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val attachments = (state.messageAttachments[prompt.id] as List<AttachmentEntity>?).orEmpty().map {
            PendingAttachment(0, it.byteSize, it.filename, it.mimeType, it.localUri, it.id, it.remoteReference, null, AttachmentStatus.SELECTED)
        }
        // An attachments-only prompt was stored as "Attached N file(s)"; it is sent blank again.
        val summary = "Attached " + attachments.size + " file" + (if (attachments.size == 1) "" else "s")
        val text = if (attachments.isNotEmpty() && prompt.content == summary) "" else prompt.content
        val last = (state.messages as List<MessageEntity>).lastOrNull()?.id == failed.id
        try {
            viewModel.chatStore.deleteMessages(listOf(prompt.id, failed.id))
        } catch (e: Exception) {
            viewModel.isResponding.value = false
            throw e
        }
        SendMessageJob(viewModel, text, attachments, last).invoke(scope)
    }
}
