/*
 * Signs accounts in through TestBackend and creates workspaces and workflows with direct requests.
 * It then runs the screen's actions, one click at a time, on a runBlocking scope, so the test
 * continues only once the action's work has finished. ChatScreenSetupAction sends invites,
 * ConnectAction toggles a workflow schedule and SubmitDraftAction removes a member. All of them
 * share the lock, workspaces, runs and error holders. A set lock stops an action from sending
 * anything, and after each click the tests check the server's recorded requests and the holder
 * values.
 */
package app.chat4

import app.voice.TestBackend
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.voice.AuthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The automations screen's workspace actions (invite, schedule toggle, member removal) as the
 * screen builds them, run against the backend stand-in: each runs its job once, then refreshes the
 * workspace list and runs (launchWithAuth), and reports failures in the error state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkspaceAccountActionsTest {
    /**
     * Applied as a JUnit rule around each test; the server is reached through it.
     */
    @get:Rule
    val backend = TestBackend()
    private val server get() = backend.server
    private val context: Context = RuntimeEnvironment.getApplication()

    // The holders the screen shares between its actions.
    private val lock = state(false)
    private val workspaces = state<List<JSONObject>>(emptyList())
    private val runs = state<List<JSONObject>>(emptyList())
    private val error = state<String?>(null)

    private fun <T> state(value: T) = I.c0_2.of(mutableStateOf(value))

    /** Signs in through the app's own exchange and returns a client for that account. */
    private fun signIn(verifier: String): AuthClient {
        // The client is created after the sign-in so that it acts for that account.
        TestBackend.signIn(context, verifier)
        return AuthClient(context)
    }

    /**
     * Signs the verifier in on the server and returns the id from its user object.
     */
    private fun accountId(verifier: String) = server.signIn(verifier).getJSONObject("user").getString("id")

    /** Runs one click: the action launches on this scope and runBlocking waits for it. */
    private fun click(action: (j4.c_2) -> Unit) = runBlocking { action(j4.c_2.of(this as CoroutineScope)) }

    /**
     * Creates a workspace with a direct POST and returns its id; the default name Team is what the
     * invite test later expects in the list.
     */
    private fun createWorkspace(api: AuthClient, name: String = "Team") =
        runBlocking { api.sendRequest("/v1/account/workspace", "POST", JSONObject().put("name", name)) }.getString("id")

    /**
     * Runs the invite action once with the given account and role and returns the token holder,
     * which stays empty when the invite fails or is not started.
     */
    private fun invite(owner: AuthClient, workspaceId: I.c0_2<String>, account: String, role: String): I.c0_2<String> {
        val token = state("")
        click { ChatScreenSetupAction(owner, workspaceId, state(account), state(role), token, it, lock, workspaces, runs, error).a() }
        return token
    }

    @Test
    fun inviteStoresTheTokenAndRefreshesTheWorkspaces() {
        val owner = signIn("owner")
        val workspaceId = state(createWorkspace(owner))
        val invited = accountId("member")

        val token = invite(owner, workspaceId, invited, "editor")

        // The invite POST carries the account id and the role exactly as entered.
        val body = server.lastRequest("POST", "/v1/account/workspace/${workspaceId.value}/invitations").json()
        assertEquals(invited, body.getString("account_id"))
        assertEquals("editor", body.getString("role"))
        assertTrue(token.value.isNotBlank())
        // The workspace list was reloaded and shows the one workspace.
        assertEquals(listOf("Team"), workspaces.value.map { it.getString("name") })
        assertNull(error.value)
        assertFalse(lock.value)
    }

    /** Signs in as [verifier] and joins the workspace through an invitation with [role]. */
    private fun join(owner: AuthClient, workspaceId: I.c0_2<String>, verifier: String, role: String): AuthClient {
        // The owner invites first; only then does the member sign in and accept with the token,
        // which leaves the app signed in as the member.
        val token = invite(owner, workspaceId, accountId(verifier), role)
        val member = signIn(verifier)
        runBlocking { member.sendRequest("/v1/account/workspace/invitations/accept", "POST", JSONObject().put("token", token.value)) }
        return member
    }

    @Test
    fun inviteFailureShowsTheServerErrorAndKeepsTheToken() {
        val owner = signIn("owner")
        val workspaceId = state(createWorkspace(owner))
        // The returned client is the viewer's, and it is the one used for the next invite.
        val viewer = join(owner, workspaceId, "viewer", "viewer")

        // Only the owner may invite: the job fails, the token stays empty, the lock is released.
        val token = invite(viewer, workspaceId, accountId("someone"), "viewer")

        assertEquals("", token.value)
        assertEquals("Only the owner can invite members.", error.value)
        assertFalse(lock.value)
    }

    @Test
    fun aLockedScreenStartsNoSecondOperation() {
        val owner = signIn("owner")
        val workspaceId = state(createWorkspace(owner))
        // With the lock already set and the request log cleared, the invite must send nothing and
        // leave the lock set.
        lock.setValue(true)
        server.clearRequests()

        val token = invite(owner, workspaceId, accountId("member"), "viewer")

        assertEquals("", token.value)
        assertTrue(server.requests().isEmpty())
        assertTrue(lock.value)
    }

    /**
     * Saves a manifest holding one workflow with one step, then returns the workspace as read back
     * from the server.
     */
    private fun saveWorkflow(api: AuthClient, id: String): JSONObject {
        val step = JSONObject().put("name", "Check").put("instructions", "Summarise the news.")
        val workflow = JSONObject().put("name", "Daily").put("steps", JSONArray().put(step))
        val manifest = JSONObject().put("name", "Team").put("workflows", JSONArray().put(workflow))
        runBlocking { api.sendRequest("/v1/account/workspace/$id", "PUT", manifest) }
        return runBlocking { api.sendRequest("/v1/account/workspace/$id") }
    }

    /**
     * Passes the first workflow's schedule, or an empty object when it has none, to ConnectAction
     * together with index 0.
     */
    private fun toggleSchedule(api: AuthClient, workspaceId: I.c0_2<String>, account: JSONObject) {
        val schedule = account.getJSONArray("workflows").getJSONObject(0).optJSONObject("schedule") ?: JSONObject()
        click { ConnectAction(account, 0, schedule, api, workspaceId, it, lock, workspaces, runs, error).a() }
    }

    @Test
    fun scheduleToggleEnablesThenDisablesTheWorkflowSchedule() {
        val owner = signIn("owner")
        val workspaceId = state(createWorkspace(owner))
        val account = saveWorkflow(owner, workspaceId.value)

        toggleSchedule(owner, workspaceId, account)

        // The action's PUT body carries no id or role keys.
        val put = server.lastRequest("PUT", "/v1/account/workspace/${workspaceId.value}").json()
        assertFalse(put.has("id"))
        assertFalse(put.has("role"))
        // The caller's object is not modified; the server's copy is.
        assertFalse(account.getJSONArray("workflows").getJSONObject(0).has("schedule"))
        val saved = runBlocking { owner.sendRequest("/v1/account/workspace/${workspaceId.value}") }
        val schedule = saved.getJSONArray("workflows").getJSONObject(0).getJSONObject("schedule")
        assertTrue(schedule.getBoolean("enabled"))
        // Enabling sets an interval of 86400 seconds and a positive next_run.
        assertEquals(86400L, schedule.getLong("interval_seconds"))
        assertTrue(schedule.getLong("next_run") > 0)
        assertNull(error.value)

        // Toggling again, from the saved copy whose schedule is enabled, turns it off.
        toggleSchedule(owner, workspaceId, saved)

        val after = runBlocking { owner.sendRequest("/v1/account/workspace/${workspaceId.value}") }
        assertFalse(after.getJSONArray("workflows").getJSONObject(0).getJSONObject("schedule").getBoolean("enabled"))
        assertFalse(lock.value)
    }

    @Test
    fun anEditorCannotEnableASchedule() {
        val owner = signIn("owner")
        val workspaceId = state(createWorkspace(owner))
        saveWorkflow(owner, workspaceId.value)
        val editor = join(owner, workspaceId, "editor", "editor")
        // The toggle starts from the editor's own view of the workspace.
        val view = runBlocking { editor.sendRequest("/v1/account/workspace/${workspaceId.value}") }

        toggleSchedule(editor, workspaceId, view)

        // The server's refusal lands in error, and the lock is still released.
        assertEquals("Only the owner can schedule workflows.", error.value)
        assertFalse(lock.value)
    }

    @Test
    fun removingAMemberReloadsTheMemberList() {
        val owner = signIn("owner")
        val workspaceId = state(createWorkspace(owner))
        val memberId = accountId("member")
        join(owner, workspaceId, "member", "viewer")
        // join left the app signed in as the member, so the owner signs in again before listing
        // and removing members.
        val ownerAgain = signIn("owner")
        val listed = runBlocking { ownerAgain.sendRequest("/v1/account/workspace/${workspaceId.value}/members") }.getJSONArray("members")
        // Finds the member's entry in the listed members by account id.
        val member = (0 until listed.length()).map { listed.getJSONObject(it) }.first { it.getString("account_id") == memberId }
        val members = state<List<JSONObject>>(emptyList())

        // Removes the chosen member, then reloads the member list into members.
        click { SubmitDraftAction(ownerAgain, member, workspaceId, members, it, lock, workspaces, runs, error).invoke() }

        assertEquals(200, server.lastRequest("DELETE", "/v1/account/workspace/${workspaceId.value}/members/$memberId").status)
        // After the removal only the owner is listed.
        assertEquals(listOf("owner"), members.value.map { it.getString("role") })
        assertNull(error.value)
        assertFalse(lock.value)
    }
}
