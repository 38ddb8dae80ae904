package G

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync.AppDatabaseProvider
import app.sync.HistorySync
import kotlin.coroutines.Continuation

/**
 * The guest-history dialog's Merge (ClearAction mode 0): uploads this device's guest chats into the
 * account (HistorySync.uploadMerges), then syncs so they come back as account chats; status then
 * says so. A failure reaches the caller (B2.a_2.c shows its message in the same state).
 */
class ClearTextCoroutine(
    private val context: Context,
    private val status: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val sync = HistorySync(context, AppDatabaseProvider.getDatabase(context))
        sync.uploadMerges()
        sync.sync()
        (status as MutableState<Any?>).value = "Guest history merged into your account."
    }
}
