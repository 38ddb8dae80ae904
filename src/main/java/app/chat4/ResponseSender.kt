package app.chat4

import V3.t_2
import V3.u_2
import app.sync.MessageEntity
import app.sync.MessageStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Captures every input at construction; run takes none, so each instance repeats one fixed send.
 */
class ResponseSender(
    private val chatInput: t_2,
    private val draftContent: u_2<*>,
    private val session: ChatViewModel,
    private val currentUser: MessageEntity,
    private val availableModels: u_2<*>,
    private val storedModelId: u_2<*>,
    private val enabledToolIds: u_2<*>,
    private val agentToolSystemPrompt: u_2<*>,
    private val callbacks: ChatCallbacks,
    private val isInitializingHistory: u_2<*>,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        // Always passes createPlaceholders = true and placeholderSource = MessageStatus.CANCELLED;
        // every other argument is forwarded unchanged.
        SendMessageJob.sendMessageInternal(
            chatInput = chatInput,
            draftContent = draftContent,
            session = session,
            currentUser = currentUser,
            availableModels = availableModels,
            storedModelId = storedModelId,
            enabledToolIds = enabledToolIds,
            agentToolSystemPrompt = agentToolSystemPrompt,
            callbacks = callbacks,
            isInitializingHistory = isInitializingHistory,
            scope = scope,
            createPlaceholders = true,
            placeholderSource = MessageStatus.CANCELLED,
        )
    }
}
