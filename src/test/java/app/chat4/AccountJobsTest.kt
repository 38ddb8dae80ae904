/*
 * Exercises two jobs of a signed-in account against the backend that ChatRig starts and closes
 * after each test. The share test sends a message through a view model built as the app's factory
 * builds it, so the chat exists both locally and on the server. It then runs the share job with a
 * recording clipboard and a snackbar host, and waits for the snackbar and a third message. The
 * settings test writes settings and a workspace through AuthClient, runs the load job once, and
 * checks each state it fills and the saved model registry.
 */
package app.chat4

import app.voice.TestBackend
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.api.ApiConfig
import app.chat.ChatStore
import app.chat.ConnectivityMonitor
import app.sync.AppDatabaseProvider
import app.sync.MessageEntity
import app.voice.AuthClient
import app.voice.SecureStore
import app.voice.TestKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The signed-in account's jobs: sharing the open chat (ShareConversationJob: history synced, POST
 * .../share, the link copied and posted in the chat) and the settings dialog's load
 * (LoadAccountSettings: /v1/models, /v1/account/settings and the workspaces land in its states).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountJobsTest {
    /**
     * TestKeyStore.install() is evaluated before ChatRig is built; its return value is not used.
     */
    private val rig = TestKeyStore.install().let { ChatRig() }
    private val app = rig.app

    @After
    fun stop() = rig.close()

    /**
     * Signs the rig's application in with the given verifier, so later requests carry that
     * account.
     */
    private fun signIn(verifier: String) = TestBackend.signIn(app, verifier)

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theShareLinkIsCopiedAndPostedInTheChat() {
        signIn("share-test")
        // The view model as MainActivity joins it, on the signed-in account's database.
        val store = ChatStore(AppDatabaseProvider.getDatabase(app).chatDao(), ApiConfig(app, app.contentResolver, SecureStore.getInstallationId(app)))
        // Builds the view model through ChatStore as a factory and launches an empty collector of
        // uiState in its scope, matching ChatRig.viewModel.
        val vm = ChatStore(store, ConnectivityMonitor(app)).create(ChatViewModel::class.java).also { vm -> vm.viewModelScope.launch { vm.uiState.collect { } } }
        val messages = { (vm.uiState.value as ChatUiState).messages as List<MessageEntity> }
        vm.inputText.value = "Hello there"
        vm.sendMessage(false)
        // sendJob is null until sendMessage starts one, hence the safe call. Two messages means
        // the prompt and its reply are both stored.
        rig.waitFor { vm.sendJob?.real?.isCompleted == true && messages().size == 2 }
        val id = vm.currentChatId.value as String

        var copied: AnnotatedString? = null
        // Records only the last text set and returns it, so the copied link can be read back after
        // the job runs.
        val clipboard = object : ClipboardManager { override fun getText() = copied; override fun setText(annotatedString: AnnotatedString) { copied = annotatedString } }
        val snackbar = SnackbarHostState()
        // Runs in the view model's scope with a fresh state holding a snapshot of the current ui
        // state; completion is detected through the waitFor below, not by joining.
        vm.viewModelScope.launch { ShareConversationJob(app, F.l3(snackbar), clipboard, vm, mutableStateOf(vm.uiState.value as ChatUiState), null).invoke(this) }
        // Done when a snackbar is showing and the link has been added to the chat as its third
        // message.
        rig.waitFor { snackbar.currentSnackbarData != null && messages().size == 3 }

        assertEquals("Share link copied. It expires in 7 days.", snackbar.currentSnackbarData!!.visuals.message)
        assertEquals(1, rig.server.requests("PUT", "/v1/account/history/$id").size)
        // 604_800 seconds is 7 × 24 × 3600, the 7 days named in the snackbar text.
        assertEquals(604_800, rig.server.lastRequest("POST", "/v1/account/history/$id/share").json().getInt("expires_in"))
        val url = copied!!.text
        assertTrue(url, url.startsWith(rig.server.baseUrl() + "shared/"))
        // The posted message embeds the copied url as a markdown link, so both must be the same
        // string.
        assertTrue(messages()[2].content, messages()[2].content.startsWith("Shared conversation link: [Open read-only snapshot]($url)"))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theAccountsModelsSettingsAndWorkspacesReachTheDialog() {
        signIn("settings-test")
        val client = AuthClient(app)
        runBlocking {
            // Server-side settings the load must carry into the dialog states: instructions,
            // memory on, large readability and one memory.
            val settings = JSONObject().put("customInstructions", "Be brief.").put("memoryEnabled", true).put("readability", "large")
                .put("memories", JSONArray().put("Likes tea"))
            // Written at revision 0; the load is expected to report revision 1 afterwards.
            client.request("/v1/account/settings", "PUT", JSONObject().put("revision", 0).put("settings", settings))
            client.request("/v1/account/workspace", "POST", JSONObject().put("name", "Team"))
        }
        val preferences = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val (registry, settings) = mutableStateOf(JSONObject()) to mutableStateOf(JSONObject())
        // Destructures five string states; only index 0, effort, starts as extreme and the rest
        // start empty, so the later empty effort shows the load replaced it.
        val (effort, instructions, memories, workspaceId, error) = List(5) { mutableStateOf(if (it == 0) "extreme" else "") }
        // Index 2, loading, starts true while memoryEnabled and readability start false, so every
        // assertion on these three below shows a change made by the load.
        val (memoryEnabled, readability, loading) = List(3) { mutableStateOf(it == 2) }
        val revision = mutableIntStateOf(0)
        val workspaces = mutableStateOf<List<JSONObject>>(emptyList())
        val load = LoadAccountSettings(client, preferences, true, registry, effort, revision, settings, instructions, memoryEnabled, memories, readability, workspaces, workspaceId, error, loading, null)

        // The job is a suspend lambda with a CoroutineScope receiver; the cast lets runBlocking
        // invoke it directly and wait for it to finish.
        runBlocking { (load as suspend CoroutineScope.() -> Unit).invoke(this) }

        assertEquals("", error.value)
        // Joins the default entry's JSON array and strips the quotes so the effort names compare
        // as plain strings.
        assertEquals(listOf("low", "medium", "high"), registry.value.getJSONArray("default").join(",").replace("\"", "").split(","))
        // The registry is also saved to preferences under model_reasoning_registry, as the exact
        // same JSON text.
        assertEquals(registry.value.toString(), preferences.getString("model_reasoning_registry", null))
        assertEquals("", effort.value)
        assertEquals(1, revision.intValue)
        assertEquals("Be brief.", instructions.value)
        assertTrue(memoryEnabled.value)
        // The stored memory comes back as its id, mem-1, followed by its text.
        assertEquals("mem-1 Likes tea", memories.value)
        // A readability of large is shown as true.
        assertTrue(readability.value)
        assertEquals(listOf("Team"), workspaces.value.map { it.getString("name") })
        // With no earlier selection, the one listed workspace's id becomes the selected id.
        assertEquals(workspaces.value[0].getString("id"), workspaceId.value)
        assertFalse(loading.value)
    }
}
