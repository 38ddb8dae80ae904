/*
 * Reads a picked file into an attachment off the main thread, then either adds it to the view
 * model or shows a dialog message. A read failure and a validation failure each produce their own
 * text. ImportFileJob exposes the function as a suspend lambda so it can be started from Java.
 */
package app.chat4

import android.content.Context
import android.net.Uri
import app.attachments.AttachmentValidator
import app.attachments.loadAttachment
import app.dialog.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun importFileJob(
    context: Context,
    uri: Uri,
    uiState: DialogController,
    chatState: ChatViewModel
) {
    // Loading runs on Dispatchers.IO; the steps that follow resume on the caller's dispatcher.
    val attachment = withContext(Dispatchers.IO) {
        loadAttachment(context, uri)
    }
    if (attachment == null) {
        uiState.show("Unable to read this file.")
    } else {
        // A null result means the attachment passed; any other value is the text to show.
        val invalidMessage = AttachmentValidator.validate(attachment)
        if (invalidMessage == null) {
            chatState.addAttachment(attachment)
        } else {
            uiState.show(invalidMessage)
        }
    }
}

/** importFileJob as the coroutine body Java builds with `new ImportFileJob(context, uri, snackbar, vm, null)`. */
class ImportFileJob(private val context: Context, private val uri: Uri, private val snackbar: F.l3, private val vm: ChatViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = importFileJob(context, uri, DialogController(snackbar.real), vm)
}
