/*
 * Packs five query results into a positional array, then unpacks them into a ChatUiState together
 * with input state, two option triples and an extra text. The order that packSnapshotArgs uses
 * must match the indices that buildChatItems reads.
 */
package app.chat4

import app.sync.AttachmentEntity
import app.sync.ConversationEntity
import app.sync.GeneratedFileEntity
import app.sync.MessageEntity

object ConversationSnapshotBuilder {
    fun packSnapshotArgs(
        conversations: List<ConversationEntity>,
        chatId: String?,
        messages: List<MessageEntity>,
        attachments: List<AttachmentEntity>,
        generatedFiles: List<GeneratedFileEntity>
    ) = arrayOf(conversations, chatId, messages, attachments, generatedFiles)

    fun buildChatItems(
        values: Array<Any?>,
        md: InputState,
        flags: Triple<Boolean, Boolean, String?>,
        extras: Triple<ReasoningEffort, Boolean, Set<String>>,
        extraText: String?
    ): ChatUiState {
        // Indices 0–4 follow the order in packSnapshotArgs; generic element types are erased, so a
        // mismatched list fails only when its items are used.
        val attachments = values[3] as List<AttachmentEntity>
        val files = values[4] as List<GeneratedFileEntity>
        val history = md.history
        val activeChatId = values[1] as String?
        val activeChatTitle = (values[0] as List<ConversationEntity>).find { it.id == activeChatId }
        val currentMessages = values[2] as List<MessageEntity>
        // Messages with no attachments or files get no key, so a lookup for them returns null
        // rather than an empty list.
        val attachmentsByMessage = attachments.groupBy { it.messageId }
        val generatedFilesByMessage = files.groupBy { it.messageId }
        return ChatUiState(history, activeChatId, activeChatTitle, currentMessages, attachmentsByMessage, generatedFilesByMessage, md.files,
            md.text, md.query, flags.first, flags.second, flags.third, extraText, extras.first, extras.second, extras.third)
    }
}
