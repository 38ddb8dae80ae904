package app.chat4

/**
 * Only the repository call runs here, and any exception reaches the caller.
 */
private suspend fun ResetStoreJob (host: ChatViewModel) { host.repository.markStaleMessagesInterrupted() }
