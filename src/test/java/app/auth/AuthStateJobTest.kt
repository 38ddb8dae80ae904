package app.auth

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.api.ApiConfig
import app.camera.CameraUtils
import app.voice.AuthClient
import app.voice.SecureStore
import app.voice.TestKeyStore
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "Finish sign in", launched with the account panel's busy and error states as StartupEffect does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthStateJobTest {
    private lateinit var server: BackendServer
    private lateinit var context: Context
    private val busy = mutableStateOf<Any?>(false)
    private val error = mutableStateOf<Any?>(null)

    @Before
    fun start() {
        TestKeyStore.install()
        server = BackendServer.start()
        System.setProperty(ApiConfig.BACKEND_URL_PROPERTY, server.baseUrl())
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun stop() {
        System.clearProperty(ApiConfig.BACKEND_URL_PROPERTY)
        server.shutdown()
    }

    private fun finishSignIn() {
        val job = AuthStateJob(AuthClient(context), context, error, null)
        val launched = app.helper.runCoroutine(CoroutineScope(Dispatchers.Main), busy, error, job)
        val end = System.currentTimeMillis() + 10_000
        while (!launched.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
        assertEquals(false, busy.value)
    }

    @Test
    fun storedVerifierSignsTheAccountIn() {
        context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).edit()
            .putString("login-verifier", SecureStore.encrypt("verifier-2")).commit()
        finishSignIn()
        assertNull(error.value)
        assertTrue(SecureStore.getAccountId(context)!!.startsWith("account-"))
        assertEquals(1, server.requests("POST", "/auth/native/exchange").size)
    }

    @Test
    fun withoutAStartedSignInTheErrorSaysItIsNotFinished() {
        finishSignIn()
        assertEquals("Sign-in is not finished yet. Complete it in the browser, then try again.", error.value)
        assertNull(SecureStore.getAccountId(context))
        assertTrue(server.requests("POST", "/auth/native/exchange").isEmpty())
    }
}
