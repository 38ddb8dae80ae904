/*
 * Covers the signed-in Automations screen and the reply notification of MainActivity under a
 * TestBackend rule. The first test drives the screen through ScreenDriver and the local press
 * helper. Between steps it changes server state directly through an AuthClient signed in as the
 * owner, then refreshes the screen and checks its description and the saved workspace. The second
 * test slows the server's streamed reply so it is still running when the activity stops, then
 * watches the NotificationManager shadow for the finished notification.
 */
package com.fenlerel.app

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.voice.AuthClient
import app.voice.TestBackend
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The signed-in Automations screen (drawer row) against the backend stand-in, and the reply notification. */
@RunWith(RobolectricTestRunner::class)
class AutomationsScreenTest {
    @get:Rule
    val backend = TestBackend()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun online() {
        // Databases kept open for the process are dropped so earlier tests' chats do not carry
        // over.
        app.sync.AppDatabaseProvider.databases.clear()
        ScreenDriver.setOnline(context)
    }

    /** The innermost control named name: the sheet lies on a scrim that is itself clickable. */
    private fun control(screen: ScreenDriver, name: String): SemanticsNode =
        innermost(screen.root(), name) ?: throw IllegalArgumentException("No control \"$name\":\n${screen.describe()}")

    private fun innermost(node: SemanticsNode, name: String): SemanticsNode? {
        // Children are searched first, so the deepest clickable match wins over the clickable
        // scrim above it.
        node.children.firstNotNullOfOrNull { innermost(it, name) }?.let { return it }
        // A node counts as named when its own label or a direct child's label contains the quoted
        // name.
        val named = ScreenDriver.label(node).contains("\"$name\"") || node.children.any { ScreenDriver.label(it).contains("\"$name\"") }
        // Returns null unless the named node is clickable, which lets the search move up to a
        // parent that is.
        return node.takeIf { named && it.config.contains(SemanticsActions.OnClick) }
    }

    private fun press(screen: ScreenDriver, name: String, millis: Long = 1000) {
        // The click action is invoked directly on the chosen node instead of through
        // ScreenDriver.press.
        control(screen, name).config[SemanticsActions.OnClick].action!!.invoke()
        screen.settle(millis)
    }

    /**
     * A control is enabled when it lacks the Disabled property.
     */
    private fun enabled(screen: ScreenDriver, name: String) = !control(screen, name).config.contains(SemanticsProperties.Disabled)

    @Test
    fun signedInAWorkspaceIsCreatedAnInvitationMadeAScheduleToggledAndARunSavedAsAReport() {
        // This account is signed in only on the server, so its id can be invited, while the app
        // itself signs in as the owner.
        val memberId = backend.server.signIn("member").getJSONObject("user").getString("id")
        val ownerId = TestBackend.signIn(context, "owner")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = ScreenDriver(activity)
        screen.settle(500)
        screen.press("Conversation history")
        screen.settle(500)
        screen.press("Automations")
        screen.settle(1500)

        // A workspace: an empty name is refused, a named one becomes the selected chip.
        assertFalse(enabled(screen, "Create workspace"))
        screen.type("New shared workspace name", "Team")
        screen.settle(300)
        press(screen, "Create workspace", 1500)
        assertTrue(screen.describe(), screen.describe().contains("text=\"Team · owner\""))

        // Its members load; the owner invites an account as editor and gets the token to copy.
        press(screen, "Show")
        assertTrue(screen.describe(), screen.describe().contains("text=\"$ownerId · owner\""))
        screen.type("Invite account ID", memberId)
        // The editor role is picked before the invitation is created.
        press(screen, "editor", 300)
        press(screen, "Create private invitation", 1500)
        val invitation = backend.server.lastRequest("POST", "/v1/account/workspace/*/invitations")
        assertEquals("editor", invitation.json().getString("role"))
        // The token is inv_ followed by hex digits, and a missing match gives null, which fails
        // the check below.
        val token = Regex("text=\"(inv_[0-9a-f]+)\"").find(screen.describe())?.groupValues?.get(1)
        assertNotNull(screen.describe(), token)

        // A workflow saved on the server shows with its steps; its schedule is enabled.
        val api = AuthClient(context)
        val workspaceId = runBlocking { api.sendRequest("/v1/account/workspace") }.getJSONArray("workspaces").getJSONObject(0).getString("id")
        val step = JSONObject().put("name", "Check").put("instructions", "Summarise the news.")
        // The manifest has one workflow named Daily with a single step.
        val manifest = JSONObject().put("name", "Team").put("workflows", JSONArray().put(JSONObject().put("name", "Daily").put("steps", JSONArray().put(step))))
        runBlocking { api.sendRequest("/v1/account/workspace/$workspaceId", "PUT", manifest) }
        // Refreshing makes the screen fetch the new workflow.
        press(screen, "Refresh results", 1500)
        assertTrue(screen.describe(), screen.describe().contains("text=\"1. Summarise the news.\""))
        assertTrue(screen.describe().contains("text=\"Schedule disabled\""))
        press(screen, "Enable schedule", 1500)
        assertTrue(screen.describe(), screen.describe().contains("text=\"Scheduled every 24 hours\""))
        val saved = runBlocking { api.sendRequest("/v1/account/workspace/$workspaceId") }
        // This confirms the toggle reached the server: the stored first workflow's schedule is
        // enabled.
        assertTrue(saved.getJSONArray("workflows").getJSONObject(0).getJSONObject("schedule").getBoolean("enabled"))

        // A run lists under the recent results and its report is saved as iagent-workflow-{id}.md.
        val run = runBlocking { api.sendRequest("/v1/account/workspace/$workspaceId/workflows/0/runs", "POST", JSONObject()) }
        press(screen, "Refresh results", 1500)
        assertFalse(screen.describe(), screen.describe().contains("No workflow runs yet."))
        press(screen, "Save full report", 500)
        // The save press started an activity for result, and its EXTRA_TITLE is the suggested file
        // name.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("iagent-workflow-${run.getString("id")}.md", request.intent.getStringExtra(Intent.EXTRA_TITLE))
        val target = Uri.parse("content://reports/run.md")
        val written = ByteArrayOutputStream()
        // Writes to this Uri are captured in memory so the report's bytes can be compared.
        shadowOf(context.contentResolver).registerOutputStream(target, written)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(target))
        screen.settle(500)
        assertEquals(run.getString("output"), written.toString("UTF-8"))
    }

    @Test
    fun aReplyThatCompletesAfterTheActivityStopsPostsTheResponseNotification() {
        // The server's streamed reply is slowed so it is still running when the activity stops.
        backend.server.setStreamDelayMillis(300)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = ScreenDriver(controller.get())
        screen.settle(500)
        screen.type("message_input", "Tell me about the weather in spring")
        screen.settle(200)
        screen.press("Send")
        screen.settle(300)
        // While the reply is generating the app asks once for the notification permission.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(controller.get()).lastRequestedPermission?.requestedPermissions?.toList())
        // The permission is granted after the request, as if the user allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = context.getSystemService(NotificationManager::class.java)
        // Nothing is posted while the activity is in the foreground.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        // Pausing then stopping the activity sends the app to the background while the reply is
        // unfinished.
        controller.pause().stop()
        // The test waits at most 40 rounds of 250 ms, about 10 seconds, and stops settling once
        // the notification exists.
        for (i in 0 until 40) if (shadowOf(manager).getNotification(4201) == null) screen.settle(250)

        val notification = shadowOf(manager).getNotification(4201)
        assertNotNull(shadowOf(manager).allNotifications.toString(), notification)
        // android.title is the Notification.EXTRA_TITLE key.
        assertEquals("iAgent replied", notification.extras.getString("android.title"))
    }
}
