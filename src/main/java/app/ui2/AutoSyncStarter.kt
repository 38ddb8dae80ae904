/*
 * Runs a repeating account sync while the activity is at least STARTED, but only if the
 * "iagent-secure" preferences hold an "account-id". Each pass checks connectivity, a token that
 * was rejected earlier, and whether a chat response is being generated. If none of these blocks
 * it, settings are fetched first and then history, with progress and results posted as system
 * messages on chatViewModel. Failures raise a backoff step that sets the wait before the next
 * pass. Errors outside the loop end syncing and post a paused message.
 */
package app.ui2

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.chat.ConnectivityMonitor
import app.chat4.ChatUiState
import app.chat4.ChatViewModel
import app.net.syncErrorMessage
import app.sync.HistorySync
import app.sync.SettingsSync
import app.voice.HttpStatusException
import app.voice.SecureStore
import com.fenlerel.app.MainActivity
import com.fenlerel.app.data.AppDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun autoSyncStarter(
    activity: MainActivity,
    database: AppDatabase,
    chatViewModel: ChatViewModel,
    connectivity: ConnectivityMonitor
) {
    try {
        val accountPrefs = activity.applicationContext.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE)
        // The account id is checked once here, so signing in later does not start the loop until
        // this function runs again.
        val autoSyncEnabled = accountPrefs.getString("account-id", null) != null
        if (autoSyncEnabled) {
            val historySync = HistorySync(activity.applicationContext, database)
            val settingsSync = SettingsSync(activity.applicationContext)
            // The block is cancelled when the activity drops below STARTED and restarted on
            // return, so backoffStep and lastFailedToken reset on each restart.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                var backoffStep = 0
                var lastFailedToken: String? = null
                while (true) {
                    // The token is read on every pass, so storing a new token clears a block left
                    // by a 401.
                    val currentToken = SecureStore.getAccountToken(activity.applicationContext)
                    if (!connectivity.isOnline.value) {
                        chatViewModel.setSystemMessage("Offline · local changes kept")
                    } else if (lastFailedToken == null || lastFailedToken != currentToken) {
                        // While a response is generating, the pass posts nothing and only waits
                        // out the backoff delay.
                        if (!(chatViewModel.uiState.value as ChatUiState).isGenerating) {
                            try {
                                chatViewModel.setSystemMessage("Syncing history…")
                                // The returned error is kept rather than thrown, so a settings
                                // problem still lets history sync run and only changes the final
                                // message.
                                val settingsSyncError: Exception? = coroutineScope { settingsSync.fetchOrThrow() }
                                // Generation may have started during the settings fetch. In that
                                // case the pass skips history sync and retries after 1 s,
                                // bypassing the backoff delay.
                                if ((chatViewModel.uiState.value as ChatUiState).isGenerating) {
                                    chatViewModel.setSystemMessage("Response in progress · sync resumes afterwards")
                                    delay(1000)
                                    continue
                                }
                                historySync.sync()
                                backoffStep = 0
                                lastFailedToken = null
                                chatViewModel.setSystemMessage(
                                    if (settingsSyncError == null) "History synced" else "History synced · preferences need attention in Customize"
                                )
                            } catch (error: CancellationException) {
                                // Cancellation is rethrown so that leaving STARTED stops the loop
                                // instead of counting as a sync failure.
                                throw error
                            } catch (error: Exception) {
                                backoffStep += 1
                                // A rejected token is not retried until the account token changes.
                                if ((error as? HttpStatusException)?.statusCode == 401) {
                                    lastFailedToken = currentToken
                                }
                                Log.w("iAgentAccount", "Automatic sync unavailable (${error.javaClass.simpleName})")
                                chatViewModel.setSystemMessage(error.syncErrorMessage())
                            }
                        }
                    }
                    // Back off exponentially from 30 s, capped at 5 minutes.
                    val backoffDelay = (30_000L * (1L shl (backoffStep - 1).coerceAtLeast(0).coerceAtMost(4))).coerceAtMost(300_000L)
                    // Step 0 (after success) or step 1 waits 30 s, step 2 waits 60 s, step 3 waits
                    // 120 s, step 4 waits 240 s, and step 5 or more gives 480 s, cut to 300 s.
                    delay(backoffDelay)
                }
            }
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // This catches failures outside the inner try, such as the preferences read or the token
        // read, and ends the loop until this function is run again.
        Log.w("iAgentAccount", "Automatic sync paused (${error.javaClass.simpleName})")
        chatViewModel.setSystemMessage("Automatic sync is paused. Local chats are kept; reconnect your account to retry.")
    }
}
