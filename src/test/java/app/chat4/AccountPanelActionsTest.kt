/*
 * Tests the merge and refresh actions against TestBackend. In the merge test, one conversation
 * with a message is written to the guest database before signing in, then ClearAction runs with
 * states for the dialog, status and busy flag. The test waits on busy and checks that the server
 * got the merge and now serves the chat. A signed-out merge only expects some status and no merge
 * request. Refresh runs ActionHandler.a from a stale selection, an old run and an old error, then
 * waits on loading.
 */
package app.chat4

import app.voice.TestBackend
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.sync.AppDatabaseProvider
import app.sync.ConversationEntity
import app.sync.MessageEntity
import app.sync.MessageRole
import app.voice.AuthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The account panel's Merge guest history and the workflow list's Refresh, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountPanelActionsTest {
    @get:Rule
    val backend = TestBackend()
    private val server get() = backend.server
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun signIn() = TestBackend.signIn(context, "panel-verifier")

    /**
     * Every state handed to the actions is built through this helper around mutableStateOf.
     */
    private fun <T> state(value: T) = I.c0_2.of(mutableStateOf(value))

    @Test
    fun mergeConfirmUploadsGuestChatsIntoTheAccount() {
        // A chat made as a guest lives in the shared database.
        val guest = AppDatabaseProvider.INSTANCE.openDatabase(context, true)
        runBlocking {
            guest.getDao().upsertConversation(ConversationEntity(id = "g1", title = "Guest notes", updatedAt = 1_000))
            guest.getDao().upsertMessage(MessageEntity("g1", MessageRole.USER, "Remember the milk", id = "gm1", createdAt = 100))
        }
        signIn()
        val dialogOpen = state(true)
        val status = state<String?>(null)
        val busy = state(false)
        val scope = j4.c_2(CoroutineScope(Dispatchers.IO))

        // invoke returns before the merge finishes: the dialog is already closed when it returns,
        // while busy must be polled.
        ClearAction(dialogOpen, context, status, scope, busy).invoke()

        assertEquals(false, dialogOpen.value)
        waitUntil { !busy.value }
        assertEquals("Guest history merged into your account.", status.value)
        val merge = server.lastRequest("POST", "/v1/account/merge")
        assertNotNull(merge)
        // The chat is fetched from the account by its guest id, g1, so the merge keeps
        // conversation ids.
        val remote = runBlocking { AuthClient(context).request("/v1/account/history/g1") }
        assertEquals("Guest notes", remote.getString("title"))
    }

    @Test
    fun mergeFailureShowsTheErrorAndClearsBusy() {
        // Signed out: HistorySync has no account to merge into.
        val status = state<String?>(null)
        val busy = state(false)
        ClearAction(state(true), context, status, j4.c_2(CoroutineScope(Dispatchers.IO)), busy).invoke()
        waitUntil { !busy.value }
        // Any non-null status passes; the error text itself is not checked.
        assertNotNull(status.value)
        assertTrue(server.requests("POST", "/v1/account/merge").isEmpty())
    }

    @Test
    fun refreshReloadsWorkspacesSelectionAndRuns() {
        signIn()
        val created = runBlocking { AuthClient(context).request("/v1/account/workspace", "POST", JSONObject().put("name", "Team")) }
        val loading = state(false)
        val workspaces = state<List<JSONObject>>(emptyList())
        // Each state starts with a value the refresh must replace: a selection no workspace has,
        // one placeholder run and an old error.
        val workspaceId = state("stale-id")
        val runs = state<List<JSONObject>>(listOf(JSONObject()))
        val error = state<String?>("old error")

        ActionHandler(j4.c_2(CoroutineScope(Dispatchers.IO)), loading, AuthClient(context), workspaces, workspaceId, runs, error).a()

        waitUntil { !loading.value }
        assertEquals(listOf("Team"), workspaces.value.map { it.getString("name") })
        // The stale selection is gone, so the first listed workspace is picked.
        assertEquals(created.getString("id"), workspaceId.value)
        // The placeholder run is dropped and the old error is cleared to null.
        assertTrue(runs.value.isEmpty())
        assertNull(error.value)
    }

    /**
     * Unlike ChatRig.waitFor, this does not idle the main looper. It only polls every 20 ms and
     * fails with timed out after 10 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
