/*
 * Starts the background service's voice session. It stores the current account id on the service
 * and builds a ChatStore over the app database. It opens a new conversation, then starts a
 * VoiceSession bridged back to the service. The store and conversation are assigned to the service
 * before the session starts.
 */
package app.ui2

import android.content.Context
import app.activity.AgentUiHelpers
import app.chat.ChatStore
import app.api.ApiConfig
import app.sync.AppDatabaseProvider
import app.voice.SecureStore
import app.voice.VoiceSession
import com.fenlerel.app.BackgroundVoiceService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Service-scoped worker that opens the chat store and a new conversation, then starts the voice session. */
class VoiceStartupJob(private val voiceService: BackgroundVoiceService) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is accepted and ignored.
     */
    constructor(voiceService: BackgroundVoiceService, continuation: Continuation<*>?) : this(voiceService)

    /**
     * The coroutine scope passed in is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = resumeService()

    suspend fun resumeService() {
        // Null when no account id is stored.
        voiceService.accountId = voiceService.applicationContext
            .getSharedPreferences("iagent-secure", Context.MODE_PRIVATE)
            .getString("account-id", null)
        val database = AppDatabaseProvider.getDatabase(voiceService.applicationContext)
        val chatStore = ChatStore(
            database.chatDao(),
            ApiConfig(
                voiceService.applicationContext,
                voiceService.applicationContext.contentResolver,
                SecureStore.getInstallationId(voiceService.applicationContext),
            ),
        )
        voiceService.speechSession = chatStore
        // Each run opens a fresh conversation rather than reusing an earlier one.
        voiceService.settings = chatStore.createConversation(mode = false)
        val applicationContext = voiceService.applicationContext
        val voicePrefs = AgentUiHelpers.loadVoicePreferences(applicationContext)
        val speechSession = VoiceSession(
            context = applicationContext,
            backend = ServiceBridge(0, voiceService),
            preferences = voicePrefs,
        )
        speechSession.start()
        // Assigned only after start returns, so a start that throws leaves the previous value in
        // place.
        voiceService.voiceSession = speechSession
        voiceService.sessionStarted = false
    }
}
