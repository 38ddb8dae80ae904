package app.account

import android.content.Context
import androidx.compose.runtime.MutableState
import app.helper.runCoroutine
import app.sync.AppDatabaseProvider
import app.sync.HistorySync
import kotlinx.coroutines.CoroutineScope

/**
 * The account panel's "Sync history" (kind 1): syncs the chat history with the account on scope,
 * with the busy state set while it runs and a failure's message in the error state.
 */
class AccountTaskAction(
    private val context: Context,
    private val errorState: MutableState<*>,
    private val scope: CoroutineScope,
    private val busyState: MutableState<*>,
    private val kind: Int,
) : U3.a_2 {
    override fun a(): Any {
        runCoroutine(scope, busyState, errorState) {
            HistorySync(context, AppDatabaseProvider.getDatabase(context)).sync()
        }
        return Unit
    }
}
