package app.chat4

import app.sync.MessageEntity
import app.sync.MessageRole
import app.sync.MessageStatus

private suspend fun ConversationSyncJob ( viewModel : ChatViewModel, query : String, origin : MessageRole ) {
    // Waits for initialisation so chats and currentChatId are loaded first.
    viewModel.initJob.await()

    val clean = query.trim()
    if ( clean.isBlank() ) return
    val current = viewModel.chats.value.firstOrNull { it.id == viewModel.currentChatId.value } ?:
        viewModel.repository. createConversation ( viewModel.useWebSearch.value ).also { viewModel.currentChatId.value = it.id }
    val recent = viewModel.uiState.value.messages.lastOrNull()
    // Skips a message whose role and text match the last one from under 5 seconds ago.
    if (
    recent?.role == origin && recent.content == clean && System. currentTimeMillis () - recent.createdAt < 5_000L
    ) return
    viewModel.repository. updateMessageStatus ( MessageEntity (
        conversationId = current.id, role = origin,
        content = clean, status = MessageStatus.COMPLETE
    ) )
    // Only user messages set the conversation title.
    if ( origin == MessageRole.USER )
        viewModel.repository. updateConversationTitle ( current,clean )
}
