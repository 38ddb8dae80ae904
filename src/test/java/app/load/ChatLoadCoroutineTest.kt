package app.load

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.api.ApiConfig
import app.voice.AuthClient
import app.voice.SecureStore
import app.voice.TestKeyStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The GitHub panel's disconnect: the connection is deleted and the panel shows the new status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatLoadCoroutineTest {
    private lateinit var server: BackendServer
    private lateinit var context: Context

    @Before
    fun start() {
        TestKeyStore.install()
        server = BackendServer.start()
        System.setProperty(ApiConfig.BACKEND_URL_PROPERTY, server.baseUrl())
        context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).edit()
            .putString("login-verifier", SecureStore.encrypt("verifier-3")).commit()
        assertTrue(runBlocking { AuthClient(context).completeSignIn() })
    }

    @After
    fun stop() {
        System.clearProperty(ApiConfig.BACKEND_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun disconnectDeletesTheConnectionAndShowsTheNewStatus() {
        val client = AuthClient(context)
        runBlocking { client.sendRequest("/v1/connectors/github/token", "PUT", JSONObject().put("token", "ghp_abcdefghijklmnopqrstuv")) }
        val status = mutableStateOf(runBlocking { client.sendRequest("/v1/connectors/github") })
        assertTrue(status.value.getBoolean("connected"))

        runBlocking { ChatLoadCoroutine(client, status, null, 2).invoke() }

        assertEquals(1, server.requests("DELETE", "/v1/connectors/github").size)
        assertFalse(status.value.getBoolean("connected"))
        assertTrue(status.value.getBoolean("available"))
    }
}
