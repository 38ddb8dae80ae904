/*
 * Drives ChatViewModel through a ChatRig, which provides the application, a server that records
 * requests, connectivity control, the conversation state and the stored messages, plus waitFor for
 * blocking until a condition holds. A fresh rig is built before each test and closed after it.
 * Each test acts only through the view model's inputs (typing, sending, stopping, switching chats,
 * attachments). It then checks the view model's values, the requests the server received and the
 * rows stored. Sending runs in the background, so any check on its results first waits on sendJob
 * or on the stored reply.
 */
package app.chat4

import app.sync.AttachmentStatus
import app.sync.MessageRole
import app.sync.MessageStatus
import app.sync.PendingAttachment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatViewModelTest {
    /**
     * Rebuilt in start for every test, so nothing carries over between tests; the getters below
     * read through it and so always see the current rig.
     */
    private lateinit var rig: ChatRig
    private val app get() = rig.app
    private val server get() = rig.server
    private val viewModel get() = rig.viewModel
    private val state get() = rig.state
    private val messages get() = rig.messages
    private fun online(value: Boolean) = rig.online(value)
    private fun waitFor(condition: () -> Boolean) = rig.waitFor(condition)

    @Before
    fun start() { rig = ChatRig() }

    @After
    fun stop() = rig.close()

    @Test
    fun sentMessageReachesTheBackendAndItsStreamedReplyIsStored() {
        viewModel.onInputChanged("What is 2 + 3?")
        viewModel.sendMessage(false)
        assertEquals("", viewModel.inputText.value)
        // sendMessage clears the input straight away, but the request and the reply arrive later,
        // so the test waits for the send job and then for the second row to reach COMPLETE.
        waitFor { viewModel.sendJob?.real?.isCompleted == true }
        waitFor { messages.size == 2 && messages[1].status == MessageStatus.COMPLETE }

        // The body is JSON; content must be the typed text and conversation_id the conversation
        // the send made active.
        val request = JSONObject(server.lastRequest("POST", "/v1/chat").bodyText())
        assertEquals("What is 2 + 3?", request.getString("content"))
        assertEquals(state.activeConversationId, request.getString("conversation_id"))
        // Destructuring takes the first two rows; the wait above already required exactly two.
        val (user, reply) = messages
        assertEquals(MessageRole.USER, user.role)
        assertEquals("What is 2 + 3?", user.content)
        assertEquals(MessageRole.ASSISTANT, reply.role)
        // reply.content is the failure message, so a wrong answer shows the actual reply text.
        assertTrue(reply.content, reply.content.contains("5"))
        // the activity timeline is stored with the reply, every step closed
        val activity = JSONObject(reply.toolActivity)
        assertTrue(activity.getJSONArray("rows").length() > 0)
        assertFalse(activity.isNull("finishedAt"))
        assertFalse(viewModel.isResponding.value as Boolean)
        assertNull(state.error)
        // the first message titles the new conversation
        assertEquals("What is 2 + 3?", state.activeConversation!!.title)
    }

    @Test
    fun sendIsRefusedOfflineAndIgnoredWhenEmptyOrBusy() {
        // Nothing has been typed, so sendMessage starts no job.
        viewModel.sendMessage(false)
        assertNull(viewModel.sendJob)

        // While a response is in progress, a send is ignored and the typed text is kept, unlike a
        // successful send, which clears it.
        viewModel.isResponding.value = true
        viewModel.inputText.value = "hello"
        viewModel.sendMessage(false)
        assertNull(viewModel.sendJob)
        assertEquals("hello", viewModel.inputText.value)
        viewModel.isResponding.value = false

        // Connectivity is turned off before a second view model is built, and the test waits until
        // its uiState reports offline, so the refusal below comes from the offline check and not
        // from empty input.
        online(false)
        val offline = rig.viewModel()
        waitFor { !(offline.uiState.value as ChatUiState).isOnline }
        offline.inputText.value = "hello"
        offline.sendMessage(false)
        assertEquals("You're offline", offline.errorMessage.value)
        assertNull(offline.sendJob)
        // The refused send never reached the server.
        assertEquals(0, server.requests("POST", "/v1/chat").size)
    }

    @Test
    fun switchingOrStartingChatsIsRefusedWhileResponding() {
        viewModel.currentChatId.value = "c1"
        viewModel.isResponding.value = true
        viewModel.selectChat("c2")
        assertEquals("Stop the current response before switching chats.", viewModel.errorMessage.value)
        viewModel.startNewChat()
        assertEquals("Stop the current response before starting a new chat.", viewModel.errorMessage.value)
        // Choosing a temporary chat is refused as well: the chat id and the temporary flag stay as
        // they were.
        viewModel.setTemporaryChat(true)
        assertEquals("c1", viewModel.currentChatId.value)
        assertEquals(false, viewModel.temporaryChat.value)

        viewModel.isResponding.value = false
        viewModel.setTemporaryChat(true)
        // a real switch starts a new chat and clears the error
        assertNull(viewModel.currentChatId.value)
        assertEquals(true, viewModel.temporaryChat.value)
        assertNull(viewModel.errorMessage.value)
    }

    @Test
    fun stoppingKeepsThePartialReplyWithANotice() {
        // Slowing the server's stream keeps the reply coming in long enough for stopGeneration to
        // arrive mid-reply.
        server.setStreamDelayMillis(200)
        viewModel.inputText.value = "Tell me a long story about a lighthouse keeper"
        viewModel.sendMessage(false)
        waitFor { server.requests("POST", "/v1/chat").isNotEmpty() }
        viewModel.stopGeneration()
        // Waits for both the end of the job and the notice on the reply row, since the row is
        // written after the stop.
        waitFor { viewModel.sendJob!!.real.isCompleted && messages[1].errorMessage != null }

        val reply = messages[1]
        assertEquals("Stopped waiting. Your partial response was saved; execution may continue.", reply.errorMessage)
        assertEquals(MessageStatus.CANCELLED, reply.status)
        assertEquals(false, viewModel.isResponding.value)
    }

    @Test
    fun atMostTenAttachments() {
        // Eleven files are offered; the eleventh is rejected with an error, which leaves ten.
        repeat(11) { i ->
            viewModel.addAttachment(PendingAttachment(0, 10, "f$i.txt", "text/plain", "content://f$i", "a$i", null, null, AttachmentStatus.SELECTED))
        }
        assertEquals(10, (viewModel.attachments.value as List<*>).size)
        assertEquals("You can attach up to 10 files.", viewModel.errorMessage.value)
        // Removing index 0 moves the rest up, so a1 becomes first: removal is by position.
        viewModel.removeAttachment(0)
        assertEquals("a1", ((viewModel.attachments.value as List<*>)[0] as PendingAttachment).id)
    }
}
