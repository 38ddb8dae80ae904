/*
 * Robolectric tests of ContextAction with a fresh ChatRig per test, closed after each. One test
 * checks that a run sends a single chat message and calls the close callback once. The other
 * checks that a reply in progress blocks the run and keeps the draft.
 */
package actions

import app.chat4.ChatRig
import app.sync.MessageEntity
import app.sync.MessageStatus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An automation's "Run now": its steps are sent as a new chat through the view model to the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContextActionTest {
    private lateinit var rig: ChatRig
    private val app get() = rig.app
    private val server get() = rig.server
    private val viewModel get() = rig.viewModel
    private val state get() = rig.state
    private fun waitFor(condition: () -> Boolean) = rig.waitFor(condition)
    /**
     * Counts calls of the close callback handed to ContextAction, so a test can tell whether the
     * sheet was dismissed.
     */
    private var closed = 0
    private val workflow = JSONObject().put("name", "Daily brief").put("steps", JSONArray()
        .put(JSONObject().put("name", "Step 1").put("instructions", "List three fruits"))
        .put(JSONObject().put("name", "Step 2").put("instructions", "Sort them by name")))

    @Before
    fun start() { rig = ChatRig() }

    @After
    fun stop() = rig.close()

    /**
     * Builds a new action on each call, with the counter lambda as its close callback.
     */
    private fun run() = ContextAction(app, workflow, viewModel, { closed++ }, 8).invoke()

    @Test
    fun runNowSendsTheNumberedStepsAsANewChatAndClosesTheSheet() {
        run()
        assertEquals(1, closed)
        // The send runs in a coroutine after ContextAction returns, so the job must finish before
        // the messages and request are read.
        waitFor { viewModel.sendJob?.real?.isCompleted == true }
        @Suppress("UNCHECKED_CAST")
        val messages = { state.messages as List<MessageEntity> }
        waitFor { messages().size == 2 && messages()[1].status == MessageStatus.COMPLETE }
        val sent = JSONObject(server.lastRequest("POST", "/v1/chat").bodyText()).getString("content")
        // The expected text shows the format: a header with the quoted automation name, then each
        // step's instructions numbered from 1 on its own line. Step names are not sent.
        assertEquals("Run the automation \"Daily brief\":\n1. List three fruits\n2. Sort them by name", sent)
        assertEquals(sent, messages()[0].content)
    }

    @Test
    fun runNowIsRefusedWhileAReplyIsGenerated() {
        viewModel.isResponding.value = true
        viewModel.inputText.value = "my draft"
        run()
        assertEquals(0, closed)
        // A refused run starts no send job, and it neither clears nor replaces the draft.
        assertNull(viewModel.sendJob)
        assertEquals("my draft", viewModel.inputText.value)
        assertEquals("Stop the current response before starting a new chat.", viewModel.errorMessage.value)
    }
}
