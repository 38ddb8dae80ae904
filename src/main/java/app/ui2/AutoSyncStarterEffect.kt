package app.ui2

import app.chat.ConnectivityMonitor
import app.chat4.ChatViewModel
import com.fenlerel.app.MainActivity
import com.fenlerel.app.data.AppDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app root's LaunchedEffect block in the form AppRootContent builds it: it runs autoSyncStarter
 * for the activity, database, view model and connectivity it was made with.
 */
class AutoSyncStarter(
    private val activity: MainActivity,
    private val database: AppDatabase,
    private val chatViewModel: ChatViewModel,
    private val connectivity: ConnectivityMonitor,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : U3.e_2 {
    private val block: suspend (CoroutineScope) -> Unit = { autoSyncStarter(activity, database, chatViewModel, connectivity) }

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
