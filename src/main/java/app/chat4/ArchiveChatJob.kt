/*
 * Archives the open chat. It refuses with an error message while a response is in progress.
 * Otherwise it stamps the current conversation with the current time inside a database
 * transaction, then clears the chat id, input text and attachments.
 */
package app.chat4

import app.chat.runInTransaction
import app.sync.ChatDao
import app.sync.TouchConversation

suspend fun archiveChatJob(state: ChatViewModel) {
    if (state.isResponding.value as Boolean) {
        state.errorMessage.value = "Stop the current response before archiving this chat."
        return
    }
    state.sendJob?.a(null)
    val id = state.currentChatId.value as String?
    if (id != null) {
        val atomLeaf = state.chatStore.holder
        // The cast throws ClassCastException if the store's holder is not a ChatDao.
        val dao = atomLeaf as ChatDao
        runInTransaction(dao.database, TouchConversation(dao, java.lang.System.currentTimeMillis(), id))
    }
    // This reset runs whether or not a chat id was set.
    state.currentChatId.value = null
    state.inputText.value = ""
    state.attachments.value = emptyList<Any>()
}
