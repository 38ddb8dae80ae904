/*
 * Builds the setup in a fixed order. It starts the server with no stream delay and publishes its
 * URL under ApiConfig.BACKEND_URL_PROPERTY, then creates an in-memory Room database. The init
 * block reports the network as online, creates ChatStore with installation id install-1, creates
 * the view model and waits for its startup job. close clears the property, stops the server and
 * closes the database. Tests reach its state through the getters and use waitFor to step the main
 * looper until a condition holds.
 */
package app.chat4

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.api.ApiConfig
import app.chat.ChatStore
import app.chat.ConnectivityMonitor
import app.sync.MessageEntity
import backend.BackendServer
import com.fenlerel.app.data.AppDatabase
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The chat tests' setup: the backend stand-in, an in-memory database, ChatStore and the view model as the app's factory joins them. */
class ChatRig {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Property initialisers run in declaration order before the init block, so the URL property is
     * set before ApiConfig is built.
     */
    val server: BackendServer = BackendServer.start().also {
        it.setStreamDelayMillis(0)
        System.setProperty(ApiConfig.BACKEND_URL_PROPERTY, it.baseUrl())
    }
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    val store: ChatStore
    val viewModel: ChatViewModel

    init {
        // Connectivity is set before the view model exists, so its monitor starts with the
        // internet capability present.
        online(true)
        store = ChatStore(db.chatDao(), ApiConfig(app, app.contentResolver, "install-1"))
        viewModel = viewModel()
        waitFor { viewModel.startupJob.real.isCompleted }
    }

    /** A view model from the app's factory, ChatStore(store, monitor), collecting its state. */
    fun viewModel(): ChatViewModel = ChatStore(store, ConnectivityMonitor(app)).create(ChatViewModel::class.java)
        .also { vm -> vm.viewModelScope.launch { vm.uiState.collect { } } }

    fun online(value: Boolean) {
        // Capabilities without NET_CAPABILITY_INTERNET are what the offline case installs on the
        // active network.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (value) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
    }

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Each pass runs work queued on the paused main looper, then checks the 10-second
            // deadline and sleeps 5 ms.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
    }

    /**
     * Re-reads the view model's current state on each access, so polling sees updates.
     */
    val state get() = viewModel.uiState.value as ChatUiState

    @Suppress("UNCHECKED_CAST")
    val messages get() = state.messages as List<MessageEntity>

    fun close() {
        // Cleared so that a later test does not pick up this server's URL.
        System.clearProperty(ApiConfig.BACKEND_URL_PROPERTY)
        server.shutdown()
        db.close()
    }
}
