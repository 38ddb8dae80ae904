/*
 * Creates a read-only share link for the active conversation and reports it to the user. It first
 * requires a stored account id and a conversation that is non-empty, not generating, not temporary
 * and has an id. It then runs a history sync so the server has the conversation, and POSTs a share
 * request. The returned url is copied to the clipboard and added to the chat through
 * sendCompletionJob. Each early exit or exception ends with a toast message instead.
 */
package app.chat4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.sync.AppDatabaseProvider
import app.sync.HistorySync
import app.voice.AuthClient
import F.l3
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date
import org.json.JSONObject

private suspend fun ShareConversationJob ( context : Context, toaster : l3, clipboard : ClipboardManager, state : ChatViewModel, stateFlow : MutableState<ChatUiState> ) { try {
    // Don't share history if the user isn't logged in
    if (context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE)
            .getString("account-id", null) == null ) {
        // Without a stored account-id the share cannot be tied to an account, so it stops here
        // with a message.
        l3.b(toaster, "Log in to share a synced conversation.")
        return
    }
    // All four conditions must hold; a temporary chat or one still generating is refused before
    // any network work.
    if (stateFlow.value.messages.isNotEmpty() && !stateFlow.value.isGenerating && !stateFlow.value.temporaryChat && stateFlow.value.activeConversationId != null) {
        val sync = HistorySync(context, AppDatabaseProvider.getDatabase(context))
        // The sync runs first, so the server holds this conversation before the share endpoint is
        // called for its id.
        sync.sync()
    } else {
        l3.b(toaster, "This conversation cannot be shared yet.")
        return
    }

    val api = AuthClient ( context, null, null ) ;
    // expires_in is 604,800 seconds, which is 7 days; the response must contain "url", or
    // getString throws and the catch shows the error.
    val body = api.sendRequest ( "/v1/account/history/" + stateFlow.value.activeConversationId + "/share",
        "POST" , JSONObject() . put ( "expires_in",604_800 ) ) ;
    val url = body. getString ( "url" ) ;
    clipboard.setText ( AnnotatedString ( url ) ) ;
    // 604,800,000 ms is the same 7 days. The shown expiry comes from the device clock, not from
    // the server response.
    val expiry = DateFormat.getDateTimeInstance (). format ( Date ( System. currentTimeMillis ()+604_800_000L ) ) ;
    val msg = buildString { append ( "Shared conversation link: [Open read-only snapshot](" ) . append ( url ) . append ( ")\n\nValid for 7 days, until " ) . append ( expiry ) . append ( ". The link was copied to your clipboard." ) } ;
    // The message is added in viewModelScope without waiting for it, so the toast below can appear
    // before the message is stored.
    state.viewModelScope.launch { sendCompletionJob (state,msg) } ;
    l3.b ( toaster, "Share link copied. It expires in 7 days." ) ;
} catch ( exception : Exception ) { l3.b ( toaster, exception. message ?: "Conversation could not be shared." ) } }

/** The job as VoiceSessionAction and SharedTextHandler build and launch it (completion unused). */
class ShareConversationJob(
    private val context: Context, private val toaster: l3, private val clipboard: ClipboardManager,
    private val state: ChatViewModel, private val stateFlow: MutableState<ChatUiState>, completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ShareConversationJob(context, toaster, clipboard, state, stateFlow)
}
