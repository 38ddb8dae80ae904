/*
 * Stores one finished transcript line as a message in the view model's current conversation. It
 * waits for the view model's startup job, then trims the text and drops it if blank. It picks the
 * selected conversation or creates one, skips a repeat of the last message, saves the message and
 * updates the title. ConversationSyncCoroutine wraps it as a coroutine block.
 */
package app.chat4

import app.sync.MessageEntity
import app.sync.MessageRole
import app.sync.MessageStatus

private suspend fun ConversationSyncJob ( viewModel : ChatViewModel, query : String, origin : MessageRole ) {
    // Suspends until startupJob completes, so the conversation and message reads below happen only
    // after startup has finished.
    viewModel.startupJob.real.join()

    val clean = query.trim()
    if ( clean.isBlank() ) return
    // If no conversation's id matches currentChatId, including when it is null, a new one is
    // created with the temporaryChat flag and is selected at once.
    val current = (viewModel.conversations.value as List<app.sync.ConversationEntity>).firstOrNull { it.id == viewModel.currentChatId.value } ?:
        viewModel.chatStore. createConversation ( viewModel.temporaryChat.value as Boolean ).also { viewModel.currentChatId.value = it.id }
    val recent = (viewModel.uiState.value as ChatUiState).messages.lastOrNull() as MessageEntity?
    if (
    recent?.role == origin && recent.content == clean && System. currentTimeMillis () - recent.createdAt < 5_000L
    ) return
    viewModel.chatStore. updateMessageStatus ( MessageEntity (
        conversationId = current.id, role = origin,
        content = clean, status = MessageStatus.COMPLETE
    ) )
    // Only USER text renames the conversation; other roles leave the title as it is.
    if ( origin == MessageRole.USER )
        viewModel.chatStore. updateConversationTitle ( current,clean )
}

/** ConversationSyncJob as the coroutine body the voice screen's SessionParams launches for each final transcript. */
class ConversationSyncCoroutine(
    private val viewModel: ChatViewModel,
    private val query: String,
    private val origin: MessageRole,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ConversationSyncJob(viewModel, query, origin)
}
