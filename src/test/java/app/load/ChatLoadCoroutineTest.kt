/*
 * Signs in before each test through TestBackend, connects the connector at /v1/connectors/github
 * with a PUT, and reads its status into a Compose state. ChatLoadCoroutine is then run with 2 as
 * its last argument. It must send exactly one DELETE and replace the state with a status that is
 * no longer connected but still available.
 */
package app.load

import app.voice.TestBackend
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.voice.AuthClient
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The GitHub panel's disconnect: the connection is deleted and the panel shows the new status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatLoadCoroutineTest {
    @get:Rule
    val backend = TestBackend()
    private val server get() = backend.server
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        TestBackend.signIn(context, "verifier-3")
    }

    @Test
    fun disconnectDeletesTheConnectionAndShowsTheNewStatus() {
        val client = AuthClient(context)
        // Connecting first makes the starting status connected, so any later change comes from the
        // coroutine.
        runBlocking { client.sendRequest("/v1/connectors/github/token", "PUT", JSONObject().put("token", "ghp_abcdefghijklmnopqrstuv")) }
        val status = mutableStateOf(runBlocking { client.sendRequest("/v1/connectors/github") })
        assertTrue(status.value.getBoolean("connected"))

        // Awaited in runBlocking, so the checks below see both the DELETE and the updated status.
        runBlocking { ChatLoadCoroutine(client, status, null, 2).invoke() }

        assertEquals(1, server.requests("DELETE", "/v1/connectors/github").size)
        assertFalse(status.value.getBoolean("connected"))
        // available stays true after the disconnect; only connected changes.
        assertTrue(status.value.getBoolean("available"))
    }
}
