package app.chat4

import V3.t_2
import V3.u_2
import app.sync.MessageEntity
import app.sync.MessageStatus
import app.sync.ReasoningStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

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
    private val callbacks: ActivityTracker,
    private val isInitializingHistory: u_2<*>,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        // Always passes force = true and status = MessageStatus.CANCELLED; every other argument is
        // forwarded unchanged, in sendMessageInternal's order (lastFlush, pendingFlush, viewModel,
        // assistant, content, reasoning, reasoningStatus, statusText, tracker, error, scope).
        @Suppress("UNCHECKED_CAST")
        SendMessageJob.sendMessageInternal(
            chatInput, draftContent as u_2<Job?>, session, currentUser, availableModels as u_2<String>,
            storedModelId as u_2<String>, enabledToolIds as u_2<ReasoningStatus>, agentToolSystemPrompt as u_2<String?>,
            callbacks, isInitializingHistory as u_2<String?>, scope, true, MessageStatus.CANCELLED,
        )
    }
}
