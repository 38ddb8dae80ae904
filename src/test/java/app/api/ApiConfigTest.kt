/*
 * Robolectric tests of ApiConfig against the local server of a TestBackend rule. They cover the
 * order of streamed chat events, requests refused as ErrorEvent values rather than exceptions,
 * deleting a conversation, and how the backend URL is chosen. Each test builds ApiConfig with the
 * install id "install-1", which the server then sees in a client header.
 */
package app.api

import app.voice.TestBackend
import app.voice.ChatCompleted
import app.voice.ContentDelta
import app.voice.ConversationStarted
import app.voice.ErrorEvent
import app.voice.IntentEvent
import app.voice.MessageStarted
import app.voice.VoiceIoException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiConfigTest {
    @get:Rule
    val backend = TestBackend()
    private val server get() = backend.server
    private lateinit var api: ApiConfig

    @Before
    fun start() {
        // A zero stream delay lets the server send its events without pauses between them.
        server.setStreamDelayMillis(0)
        val app = RuntimeEnvironment.getApplication()
        api = ApiConfig(app, app.contentResolver, "install-1")
    }

    @Test
    fun streamedReplyArrivesAsEventObjectsInServerOrder() = runBlocking {
        // toList collects the whole flow, so the assertions see every event up to the final
        // ChatCompleted.
        val events = api.sendMessage("", "What is 2 + 3?", emptyList<Any>(), null, true, "Be brief.", false).toList()

        assertTrue(events[0] is ConversationStarted)
        assertTrue(events[1] === MessageStarted.INSTANCE)
        assertTrue(events[2] is IntentEvent)
        val kinds = events.map { it.javaClass.simpleName }
        // The reasoning events must come after the first three and before any progress, and
        // progress must finish before the first content delta. If ReasoningStarted is missing,
        // indexOf returns -1 and the range check fails.
        assertTrue(kinds.indexOf("ReasoningStarted") in 3 until kinds.indexOf("ReasoningCompleted"))
        assertTrue(kinds.indexOf("ReasoningCompleted") < kinds.indexOf("ProgressUpdate"))
        assertTrue(kinds.indexOf("ProgressCompleted") < kinds.indexOf("ContentDelta"))
        val completed = events.last() as ChatCompleted
        // The final content must equal all deltas joined in arrival order, so no text is lost or
        // reordered between the stream and completion.
        assertEquals(completed.content, events.filterIsInstance<ContentDelta>().joinToString("") { it.delta })
        assertTrue(completed.content.contains("5"))

        val request = server.lastRequest("POST", "/v1/chat")
        assertEquals("install-1", request.header("X-iAgent-Client"))
        // The request carries the install id but no Authorization header.
        assertNull(request.header("Authorization"))
        val body = JSONObject(request.bodyText())
        assertEquals("What is 2 + 3?", body.getString("content"))
        assertEquals("Be brief.", body.getString("instructions"))
    }

    @Test
    fun refusedRequestsArriveAsErrorEvents() = runBlocking {
        // Each refusal ends the flow with an ErrorEvent whose code names the cause: blank text, an
        // attachment id the server does not know, and an unknown model.
        val blank = api.sendMessage("", "", emptyList<Any>(), null, true, null, false).toList()
        assertEquals("client_validation_error", (blank.last() as ErrorEvent).code)

        val unknownFile = api.sendMessage("", "Describe this", listOf("nope"), null, true, null, false).toList()
        assertEquals("file_processing_error", (unknownFile.last() as ErrorEvent).code)

        val unknownModel = api.sendMessage("", "Hi", emptyList<Any>(), "no-such-model", true, null, false).toList()
        assertEquals("model_unavailable_error", (unknownModel.last() as ErrorEvent).code)
    }

    @Test
    fun deleteConversationRemovesAKnownConversationAndFailsOnAnUnknownOne() = runBlocking {
        val started = api.sendMessage("", "Hello", emptyList<Any>(), null, false, null, false).toList()
        val id = (started.first() as ConversationStarted).conversationId

        api.deleteConversation(id)
        // The first delete reaches the server and gets 200. A second delete of the same id gets
        // 404, which deleteConversation raises as VoiceIoException.
        assertEquals(200, server.lastRequest("DELETE", "/v1/conversations/$id").status)

        try {
            api.deleteConversation(id)
            fail("A second delete must fail")
        } catch (expected: VoiceIoException) {
            assertEquals(404, server.lastRequest("DELETE", "/v1/conversations/$id").status)
        }
    }

    @Test
    fun backendUrlIsTheGivenUrlUntilTheSettingIsSet() {
        // Clearing the property first keeps a value left by another test from changing the result.
        System.clearProperty(ApiConfig.BACKEND_URL_PROPERTY)
        assertEquals("https://backend.example/", ApiConfig.backendUrl("https://backend.example/"))
        System.setProperty(ApiConfig.BACKEND_URL_PROPERTY, "http://127.0.0.1:9")
        // Once the property is set, it wins over the argument and comes back with a slash
        // appended. A given URL that already ends in a slash is returned unchanged.
        assertEquals("http://127.0.0.1:9/", ApiConfig.backendUrl("https://api.example/"))
    }
}
