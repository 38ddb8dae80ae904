/*
 * Checks AuthClient.request against the test backend. It covers the headers of signed-in GET and
 * PUT calls, and how HTTP error statuses become HttpStatusException messages. It also covers
 * syncErrorMessage's text for each status, and a client bound to another account id refusing to
 * send. Each test signs in through TestBackend.signIn, which stores a verifier in the secure
 * preferences and completes the exchange.
 */
package app.voice

import android.content.Context
import app.net.ChatUtilsKt
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sign-in and the account JSON call (AuthClient.request → AccountRequest) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthClientTest {
    @get:Rule
    val backend = TestBackend()
    private val server get() = backend.server
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The preferences that hold the account id, token and login verifier; tests edit them directly
     * to simulate other accounts.
     */
    private fun secure() = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE)

    private fun signIn(verifier: String = "verifier-1") = TestBackend.signIn(context, verifier)

    /**
     * Runs the block and returns the IOException it throws; any other exception propagates. fail
     * is typed as returning Unit, so the throw gives that branch the type Nothing and lets the
     * whole expression be an IOException.
     */
    private fun failure(block: suspend () -> Any?): IOException =
        try {
            runBlocking { block() }
            fail("expected a failure"); throw AssertionError()
        } catch (e: IOException) {
            e
        }

    @Test
    fun signedInJsonCallCarriesTheAccountHeaders() {
        val accountId = signIn()
        val token = SecureStore.getAccountToken(context)
        // A completed sign-in consumes the stored verifier.
        assertNull(secure().getString("login-verifier", null))

        val settings = runBlocking { AuthClient(context).request("/v1/account/settings") }
        // A new account starts at settings revision 0.
        assertEquals(0, settings.getInt("revision"))
        val get = server.lastRequest("GET", "/v1/account/settings")
        assertEquals("Bearer $token", get.header("Authorization"))
        assertEquals(accountId, get.header("X-iAgent-Account"))
        assertEquals(SecureStore.getInstallationId(context), get.header("X-iAgent-Client"))

        val body = JSONObject().put("revision", 0).put("settings", JSONObject().put("customInstructions", "Be brief."))
        val saved = runBlocking { AuthClient(context).request("/v1/account/settings", "PUT", body) }
        // Saving from revision 0 moves the settings to revision 1.
        assertEquals(1, saved.getInt("revision"))
        assertEquals("Be brief.", saved.getJSONObject("settings").getString("customInstructions"))
        val put = server.lastRequest("PUT", "/v1/account/settings")
        assertTrue(put.header("Content-Type")!!.startsWith("application/json"))
        assertEquals("Bearer $token", put.header("Authorization"))
    }

    @Test
    fun errorStatusesMapToTheirMessages() {
        signIn()
        // 409: a stale revision; the server's detail is shown.
        runBlocking { AuthClient(context).request("/v1/account/settings", "PUT", JSONObject().put("revision", 0).put("settings", JSONObject())) }
        // The previous call already moved settings to revision 1, so repeating revision 0 is
        // stale. The 409 message names the server's current revision 1.
        val conflict = failure { AuthClient(context).request("/v1/account/settings", "PUT", JSONObject().put("revision", 0).put("settings", JSONObject())) } as HttpStatusException
        assertEquals(409, conflict.statusCode)
        assertEquals("Settings changed on another device (revision 1).", conflict.message)
        // 404: an unknown chat.
        val missing = failure { AuthClient(context).request("/v1/account/history/missing") } as HttpStatusException
        assertEquals(404, missing.statusCode)
        assertTrue(missing.message!!.isNotBlank())

        // 403: the stored account id names another account than the token's.
        val ownId = SecureStore.getAccountId(context)
        secure().edit().putString("account-id", "account-" + "0".repeat(32)).commit()
        val forbidden = failure { AuthClient(context).request("/v1/account/settings") } as HttpStatusException
        assertEquals(403, forbidden.statusCode)
        // For 403 the message is syncErrorMessage's generic text for that status, whatever the
        // HttpStatusException's own text.
        assertEquals(ChatUtilsKt.syncErrorMessage(HttpStatusException("", 403)), forbidden.message)

        // 401: a token the service does not know.
        secure().edit().putString("account-id", ownId).putString("account-token", SecureStore.encrypt("unknown-token")).commit()
        // Id restored and token replaced, so the only mismatch is the unknown token.
        val unauthorized = failure { AuthClient(context).request("/v1/account/settings") } as HttpStatusException
        assertEquals(401, unauthorized.statusCode)
        assertEquals("Sign in again to resume sync. Your chats and drafts remain on this device.", unauthorized.message)
    }

    @Test
    fun syncMessagesFollowTheStatus() {
        // Wraps a bare status in an HttpStatusException so only the code decides the message.
        fun message(code: Int) = ChatUtilsKt.syncErrorMessage(HttpStatusException("x", code))
        assertTrue(message(401).startsWith("Sign in again"))
        assertTrue(message(403).startsWith("Sync is not permitted"))
        assertTrue(message(409).startsWith("Another device changed this chat"))
        assertEquals("Sync is temporarily rate limited. It will retry automatically.", message(429))
        val generic = "Sync is temporarily unavailable. Local changes are kept and will retry automatically."
        // 413 and 404, like a plain IOException with no status, fall back to the generic
        // unavailable text.
        assertEquals(generic, message(413))
        assertEquals(generic, message(404))
        assertEquals(generic, ChatUtilsKt.syncErrorMessage(IOException("offline")))
    }

    @Test
    fun clientBoundToAnotherAccountSendsNothing() {
        signIn()
        val token = SecureStore.getAccountToken(context)
        server.clearRequests()
        // The client is given an explicit account id that differs from the stored one. It refuses
        // before sending, so the server logs no requests.
        val e = failure { AuthClient(context, "account-" + "1".repeat(32), token).request("/v1/account/settings") }
        assertEquals("Account changed. Request cancelled.", e.message)
        assertTrue(server.requests().isEmpty())
    }
}
