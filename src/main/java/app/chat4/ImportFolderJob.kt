package app.chat4

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.attachments.scanTree
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds the files of a picked folder to the draft, as long as the chat it was picked in is still active and no response is running. At most 10 draft attachments are filled. */
suspend fun importFolderJob(context: android.content.Context,uri:Uri,vm:ChatViewModel,snackbar:F.l3,boundChatId:MutableState<String>) { try { val remaining=10-(vm.uiState.value as ChatUiState).draftAttachments.size; val result=withContext(Dispatchers.IO){
// The scanner is capped at the free slots, so 7 attachments already in the draft leave room for 3
// more.
scanTree(uri,remaining,context) }
// Checked again after the scan, because the chat may have changed or a response started while
// scanning. In that case nothing is added.
if((vm.uiState.value as ChatUiState).activeConversationId==boundChatId.value && !(vm.uiState.value as ChatUiState).isGenerating){
// Cancellation is rethrown ahead of the general catch so that the coroutine can still be
// cancelled.
result.attachments.forEach{vm.addAttachment(it as app.sync.PendingAttachment) }; snackbar.b("Added ${ result.attachments.size}" +" files. ${result.skipped} unsupported/hidden items skipped."+(if(result.limited) " Import limit reached; review files before sending." else " Review files before sending.")) }else snackbar.b("The conversation changed. Choose the folder again in the intended chat." )} catch(e:CancellationException){ throw e } catch(e:Exception){ snackbar.b("Folder could not be imported. Your draft is unchanged.")} }

/** importFolderJob as the coroutine body Java builds with `new ImportFolderJob(context, uri, vm, snackbar, boundChatId, null)`. */
class ImportFolderJob(private val context: android.content.Context, private val uri: Uri, private val vm: ChatViewModel, private val snackbar: F.l3, private val boundChatId: I.c0_2<*>, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = importFolderJob(context, uri, vm, snackbar, boundChatId as MutableState<String>)
}
