package app.chat4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.helper.runCoroutine
import app.sync.AppDatabaseProvider
import app.sync.HistorySync
import kotlinx.coroutines.CoroutineScope

/**
 * The "Merge guest history?" prompt's buttons (ChatScreenContent). Merge (mode 0) uploads the guest
 * chats to the account and syncs, with busyState set while it runs and a failure's message in
 * errorState, and closes the prompt when done. Cancel (mode 1) closes the prompt; the guest chats
 * stay separate.
 */
class AccountSession private constructor(
    private val mode: Int,
    private val busyState: MutableState<*>,
    private val context: Context,
    private val promptState: MutableState<*>,
    private val scope: CoroutineScope,
    private val errorState: MutableState<*>,
) : U3.a_2 {
    /** Merge: (busy, context, prompt, scope, error). */
    constructor(busyState: MutableState<*>, context: Context, promptState: MutableState<*>, scope: CoroutineScope, errorState: MutableState<*>) :
        this(0, busyState, context, promptState, scope, errorState)

    /** Cancel: (prompt, context, scope, busy, error). */
    constructor(promptState: MutableState<*>, context: Context, scope: CoroutineScope, busyState: MutableState<*>, errorState: MutableState<*>) :
        this(1, busyState, context, promptState, scope, errorState)

    @Suppress("UNCHECKED_CAST")
    override fun a(): Any {
        if (mode == 0) {
            runCoroutine(scope, busyState, errorState) {
                val sync = HistorySync(context, AppDatabaseProvider.getDatabase(context))
                sync.uploadMerges()
                sync.sync()
                (promptState as MutableState<Any?>).value = false
            }
        } else {
            (promptState as MutableState<Any?>).value = false
        }
        return Unit
    }
}
