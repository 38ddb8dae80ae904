/*
 * Branches the open conversation on the server at its last message, then switches the view model
 * to the new chat. run needs a stored account id. It syncs local history, posts a branch request
 * through AuthClient, syncs again and then selects the returned chat id. Every failure other than
 * cancellation ends as a snackbar.
 */
package app.chat4

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.sync.AppDatabaseProvider
import app.sync.HistorySync
import app.sync.MessageEntity
import app.voice.AuthClient
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

class BranchConversationTask internal constructor(
    private val context: Context,
    private val toaster: SnackbarHostState,
    private val viewModel: ChatViewModel,
    private val conversationState: MutableState<ChatUiState>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form CaptureActions builds and launches: the snackbar wrapper, and an unused completion. */
    constructor(context: Context, toaster: material.DialogController, viewModel: ChatViewModel, conversationState: MutableState<ChatUiState>, completion: Any?) :
        this(context, toaster.real, viewModel, conversationState)

    /**
     * Lets an instance serve directly as a coroutine block, such as a launch body; the scope
     * argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            val accountId =
                    context
                            .getSharedPreferences("iagent-secure", Context.MODE_PRIVATE)
                            .getString("account-id", null)
            // Without an account id nothing is synced or sent.
            if (accountId == null) {
                toaster.showSnackbar("Log in to branch synced conversations.")
                return
            }
            val sync = HistorySync(context, AppDatabaseProvider.getDatabase(context))
            sync.sync()
            val client = AuthClient(context, null, null)
            // The branch point is the last message in the UI state. An empty list makes last()
            // throw, and the catch below turns that into a snackbar.
            val data =
                    client.request(
                            "/v1/account/history/${conversationState.value.activeConversationId}/branch",
                            "POST",
                            JSONObject()
                                    .put("message_id", (conversationState.value.messages.last() as MessageEntity).id)
                    )
                            as
                            JSONObject
            // Accepts the chat either wrapped under "chat" or as the top-level object; a missing
            // "id" throws JSONException.
            val chat = data.optJSONObject("chat") ?: data
            sync.sync()
            viewModel.selectChat(chat.getString("id"))
        } catch (error: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of showing a snackbar.
            if (error is CancellationException) throw error
            toaster.showSnackbar(error.message ?: "Conversation could not branch.")
        }
    }
}
