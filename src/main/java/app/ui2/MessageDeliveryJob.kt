package app.ui2

import app.sync.ConversationEntity
import app.sync.MessageEntity
import app.sync.MessageRole
import app.sync.MessageStatus
import com.fenlerel.app.BackgroundVoiceService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A scoped delivery job that saves a completed message and, for user messages, refreshes the conversation title. */
class MessageDeliveryJob(
    private val voiceService: BackgroundVoiceService,
    private val session: ConversationEntity,
    private val role: MessageRole,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(voiceService: BackgroundVoiceService, session: ConversationEntity, role: MessageRole, text: String, continuation: Continuation<*>?) :
        this(voiceService, session, role, text)

    override suspend fun invoke(scope: CoroutineScope) = deliver()

    suspend fun deliver() {
        // With no speechSession, the message is dropped and the title is left unchanged.
        voiceService.speechSession?.updateMessageStatus(
            MessageEntity(
                conversationId = session.id,
                role = role,
                content = text,
                status = MessageStatus.COMPLETE,
            ),
        )
        // Only user text renames the conversation; assistant replies never do. The stored row, with
        // the title the first turn gave it, stands for the conversation in the next turns.
        if (role == MessageRole.USER) voiceService.speechSession?.let { store ->
            store.updateConversationTitle(session, text)
            voiceService.settings = store.holder.loadConversations().firstOrNull { it.id == session.id } ?: session
        }
    }
}
