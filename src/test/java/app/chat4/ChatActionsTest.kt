/*
 * Drives the chat view model from a fresh ChatRig per test. failedChat writes a prompt and a
 * failed assistant reply straight into the store and selects that chat. sentChat sends a real
 * message and waits for the finished reply. Tests then use the retry, archive, delete, pin and
 * rename actions and check the view model's states, the rows in the in-memory database and the
 * requests the server received. They include refusals while a response runs, while offline, and
 * when the backend rejects a deletion.
 */
package app.chat4

import androidx.lifecycle.viewModelScope
import app.sync.ConversationEntity
import app.sync.MessageEntity
import app.sync.MessageRole
import app.sync.MessageStatus
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat actions of the drawer and the message list: retry, archive, delete, pin and rename. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatActionsTest {
    /**
     * Built in start and closed in stop, so each test gets its own server, database and view
     * model.
     */
    private lateinit var rig: ChatRig
    /**
     * These getters read the rig on every access, so they always point at the current test's rig.
     */
    private val server get() = rig.server
    private val db get() = rig.db
    private val store get() = rig.store
    private val viewModel get() = rig.viewModel
    private val state get() = rig.state
    private val messages get() = rig.messages
    private fun waitFor(condition: () -> Boolean) = rig.waitFor(condition)

    @Before
    fun start() { rig = ChatRig() }

    @After
    fun stop() = rig.close()

    @Suppress("UNCHECKED_CAST")
    private val chats get() = viewModel.conversations.value as List<ConversationEntity>

    /** A stored chat whose reply failed, selected in the view model; returns the failed reply. */
    private fun failedChat(prompt: String): MessageEntity {
        // createdAt 1 and 2 keep the prompt ordered before the failed reply.
        val failed = runBlocking {
            val chat = store.createConversation(false)
            store.upsertMessage(MessageEntity(conversationId = chat.id, role = MessageRole.USER, content = prompt, createdAt = 1))
            MessageEntity(
                conversationId = chat.id, role = MessageRole.ASSISTANT, content = "", createdAt = 2,
                status = MessageStatus.FAILED, errorMessage = "Something went wrong while generating the response.",
            ).also { store.upsertMessage(it) }
        }
        // Selecting waits until the view model lists the chat, and then until both stored messages
        // have loaded.
        waitFor { chats.any { it.id == failed.conversationId } }
        viewModel.selectChat(failed.conversationId)
        waitFor { messages.size == 2 }
        return failed
    }

    /** An open chat with one finished exchange, also known to the backend. */
    private fun sentChat(prompt: String): String {
        viewModel.inputText.value = prompt
        viewModel.sendMessage(false)
        // Waits for the send job to finish and for the reply to reach COMPLETE, so no response is
        // running when the test acts.
        waitFor { viewModel.sendJob?.real?.isCompleted == true && messages.size == 2 && messages[1].status == MessageStatus.COMPLETE }
        return viewModel.currentChatId.value as String
    }

    @Test
    fun tryAgainSendsTheFailedRepliesPromptAsARetryAndReplacesTheReply() {
        val failed = failedChat("What is 2 + 3?")
        viewModel.retryFailed(failed.id)
        waitFor { viewModel.sendJob?.real?.isCompleted == true }
        waitFor { messages.size == 2 && messages[1].status == MessageStatus.COMPLETE }

        // The retry is sent as a normal chat request carrying the original prompt and a retry
        // flag.
        val request = JSONObject(server.lastRequest("POST", "/v1/chat").bodyText())
        assertEquals("What is 2 + 3?", request.getString("content"))
        assertTrue(request.getBoolean("retry"))
        val (user, reply) = messages
        assertEquals("What is 2 + 3?", user.content)
        // The reply is a new message, not the failed row updated in place.
        assertNotEquals(failed.id, reply.id)
        assertTrue(reply.content, reply.content.contains("5"))
        assertNull(reply.errorMessage)
        assertFalse(viewModel.isResponding.value as Boolean)
    }

    @Test
    fun tryAgainIsRefusedWhileRespondingOfflineOrForANonRetryableReply() {
        val failed = failedChat("Hello")
        // A refused retry starts no send job, so a null sendJob shows nothing was sent.
        viewModel.isResponding.value = true
        viewModel.retryFailed(failed.id)
        assertNull(viewModel.sendJob)
        viewModel.isResponding.value = false

        // Putting the failed reply's id in settings makes the ui state list it as non-retryable.
        viewModel.settings.value = setOf(failed.id)
        waitFor { state.nonRetryableMessages.contains(failed.id) }
        viewModel.retryFailed(failed.id)
        assertNull(viewModel.sendJob)
        // Cleared again so that only connectivity causes the offline refusal below.
        viewModel.settings.value = emptySet<String>()
        waitFor { state.nonRetryableMessages.isEmpty() }

        // A second view model is built after connectivity goes off, and the test waits until its
        // state reports offline with both messages loaded.
        rig.online(false)
        val offline = rig.viewModel()
        offline.selectChat(failed.conversationId)
        waitFor { !(offline.uiState.value as ChatUiState).isOnline && (offline.uiState.value as ChatUiState).messages.size == 2 }
        offline.retryFailed(failed.id)
        assertEquals("You're offline", offline.errorMessage.value)
        assertNull(offline.sendJob)
        // No chat request reached the server at any point, since failedChat wrote its messages
        // straight to the store.
        assertEquals(0, server.requests("POST", "/v1/chat").size)
    }

    @Test
    fun archivingHidesTheChatAndClearsTheComposer() {
        val id = sentChat("Hello there")
        viewModel.inputText.value = "draft"
        runBlocking { archiveChatJob(viewModel) }
        waitFor { chats.none { it.id == id } }
        assertNull(viewModel.currentChatId.value)
        assertEquals("", viewModel.inputText.value)
        // The archived row is kept in the database with archived set to 1, only hidden from the
        // list.
        assertEquals(1, db.openHelper.readableDatabase.query("SELECT archived FROM conversations WHERE id = ?", arrayOf(id)).use { it.moveToFirst(); it.getInt(0) })
    }

    @Test
    fun archivingAndDeletingAreRefusedWhileResponding() {
        val id = sentChat("Hello there")
        viewModel.isResponding.value = true
        // Both actions stop at the running response, leave the chat open and listed, and send no
        // delete request.
        runBlocking { archiveChatJob(viewModel) }
        assertEquals("Stop the current response before archiving this chat.", viewModel.errorMessage.value)
        runBlocking { DeleteChatAction(viewModel).invoke(this) }
        assertEquals("Stop the current response before deleting this chat.", viewModel.errorMessage.value)
        assertEquals(id, viewModel.currentChatId.value)
        assertTrue(chats.any { it.id == id })
        assertTrue(server.requests("DELETE", "/v1/conversations/$id").isEmpty())
    }

    @Test
    fun deletingRemovesTheChatOnTheBackendAndLocally() {
        val id = sentChat("Hello there")
        runBlocking { DeleteChatAction(viewModel).invoke(this) }
        waitFor { chats.none { it.id == id } }
        assertEquals(1, server.requests("DELETE", "/v1/conversations/$id").size)
        assertNull(viewModel.currentChatId.value)
        // No message rows remain at all, since this test's only chat was deleted.
        assertEquals(0, db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM messages").use { it.moveToFirst(); it.getInt(0) })
    }

    @Test
    fun aDeletionTheBackendRefusesKeepsTheChatAndDraft() {
        // never sent, so the backend does not know it and answers 404
        val id = runBlocking { store.createConversation(false).id }
        waitFor { chats.any { it.id == id } }
        viewModel.selectChat(id)
        viewModel.inputText.value = "unsent draft"
        // The 404 leaves local state as it was: the chat stays open and listed, the draft is kept,
        // and an error explains why.
        runBlocking { DeleteChatAction(viewModel).invoke(this) }
        assertEquals(
            "Deletion was not confirmed. Your chat and draft are still here. Try deleting again when connected.",
            viewModel.errorMessage.value,
        )
        assertEquals(id, viewModel.currentChatId.value)
        assertEquals("unsent draft", viewModel.inputText.value)
        assertTrue(chats.any { it.id == id })
    }

    @Test
    fun pinningTogglesTheOpenChatAndPinnedChatsComeFirst() {
        val first = sentChat("First chat")
        viewModel.startNewChat()
        val second = sentChat("Second chat")
        // Before pinning, the most recently sent chat is listed first.
        assertEquals(second, chats[0].id)
        viewModel.selectChat(first)
        // Each run toggles the pin of the open chat: the first pins it and moves it to the top,
        // the second unpins it.
        runBlocking { ConversationSelectTask(viewModel).run() }
        waitFor { chats[0].id == first && chats[0].pinned }
        runBlocking { ConversationSelectTask(viewModel).run() }
        waitFor { chats.first { it.id == first }.pinned.not() }
    }

    @Test
    fun renamingStoresTheTrimmedTitleCutTo80Characters() {
        val id = sentChat("Hello there")
        // 100 x characters padded with two spaces on each side are trimmed and then cut to 80.
        runBlocking { TextLogWriter("  " + "x".repeat(100) + "  ", viewModel).run() }
        waitFor { chats.first { it.id == id }.title == "x".repeat(80) }
        // blank text changes nothing
        runBlocking { TextLogWriter("   ", viewModel).run() }
        // Read straight from the database, since a rename that changes nothing gives no list
        // update to wait for.
        assertEquals("x".repeat(80), runBlocking { db.chatDao().loadConversations() }.first { it.id == id }.title)
    }
}
