/*
 * Checks that finishing sign-in depends on a login verifier stored earlier. With one in the
 * encrypted preferences, the job exchanges it once with the backend and records an account id.
 * Without one, it leaves an explanatory error and sends no exchange request. Both tests run the
 * job through the shared launcher with busy and error states, then spin the main looper until the
 * launched job completes.
 */
package app.auth

import app.voice.TestBackend
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.voice.AuthClient
import app.voice.SecureStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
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
    /**
     * Applied as a JUnit rule around each test; server below reads the rule's server property on
     * every access.
     */
    @get:Rule
    val backend = TestBackend()
    private val server get() = backend.server
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Starts false; finishSignIn asserts that it is false again once the launched job has
     * completed.
     */
    private val busy = mutableStateOf<Any?>(false)
    private val error = mutableStateOf<Any?>(null)

    private fun finishSignIn() {
        val job = AuthStateJob(AuthClient(context), context, error, null)
        val launched = app.helper.runCoroutine(CoroutineScope(Dispatchers.Main), busy, error, job)
        // Polls for up to 10 seconds. The job is launched on Dispatchers.Main, which Robolectric
        // only runs when the main looper is idled, so each pass drains that queue before checking
        // the deadline and sleeping 5 ms.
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
        // Seeds the verifier the job exchanges: encrypted with SecureStore under login-verifier in
        // the iagent-secure preferences, written with commit so it is on disk before the job
        // starts.
        context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).edit()
            .putString("login-verifier", SecureStore.encrypt("verifier-2")).commit()
        finishSignIn()
        // On success the error state is set to the empty string, not left null.
        assertEquals("", error.value)
        assertTrue(SecureStore.getAccountId(context)!!.startsWith("account-"))
        // Exactly one exchange request: the verifier is sent once and not retried.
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
