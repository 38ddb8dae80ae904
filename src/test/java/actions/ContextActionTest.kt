package actions

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.api.ApiConfig
import app.chat.ChatStore
import app.chat.ConnectivityMonitor
import app.chat4.ChatUiState
import app.chat4.ChatViewModel
import app.sync.MessageEntity
import app.sync.MessageStatus
import backend.BackendServer
import com.fenlerel.app.data.AppDatabase
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/** An automation's "Run now": its steps are sent as a new chat through the view model to the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContextActionTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var db: AppDatabase
    private lateinit var viewModel: ChatViewModel
    private var closed = 0
    private val workflow = JSONObject().put("name", "Daily brief").put("steps", JSONArray()
        .put(JSONObject().put("name", "Step 1").put("instructions", "List three fruits"))
        .put(JSONObject().put("name", "Step 2").put("instructions", "Sort them by name")))

    @Before
    fun start() {
        server = BackendServer.start()
        server.setStreamDelayMillis(0)
        System.setProperty(ApiConfig.BACKEND_URL_PROPERTY, server.baseUrl())
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        val store = ChatStore(db.chatDao(), ApiConfig(app, app.contentResolver, "install-1"))
        viewModel = ChatStore(store, ConnectivityMonitor(app)).create(ChatViewModel::class.java)
        viewModel.viewModelScope.launch { viewModel.uiState.collect { } }
        waitFor { viewModel.startupJob.real.isCompleted }
    }

    @After
    fun stop() {
        System.clearProperty(ApiConfig.BACKEND_URL_PROPERTY)
        server.shutdown()
        db.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
    }

    private fun run() = ContextAction(app, workflow, viewModel, { closed++ }, 8).invoke()

    private val state get() = viewModel.uiState.value as ChatUiState

    @Test
    fun runNowSendsTheNumberedStepsAsANewChatAndClosesTheSheet() {
        run()
        assertEquals(1, closed)
        waitFor { viewModel.sendJob?.real?.isCompleted == true }
        @Suppress("UNCHECKED_CAST")
        val messages = { state.messages as List<MessageEntity> }
        waitFor { messages().size == 2 && messages()[1].status == MessageStatus.COMPLETE }
        val sent = JSONObject(server.lastRequest("POST", "/v1/chat").bodyText()).getString("content")
        assertEquals("Run the automation \"Daily brief\":\n1. List three fruits\n2. Sort them by name", sent)
        assertEquals(sent, messages()[0].content)
    }

    @Test
    fun runNowIsRefusedWhileAReplyIsGenerated() {
        viewModel.isResponding.value = true
        viewModel.inputText.value = "my draft"
        run()
        assertEquals(0, closed)
        assertNull(viewModel.sendJob)
        assertEquals("my draft", viewModel.inputText.value)
        assertEquals("Stop the current response before starting a new chat.", viewModel.errorMessage.value)
    }
}
