/*
 * Loads a picked content URI as an attachment on the IO dispatcher and accepts it as the selected
 * image only if it is a PNG, JPEG or WebP of at most 25 MB. Acceptance clears any earlier error.
 * Rejection keeps the previous selection and sets a message.
 */
package app.chat4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.attachments.AttachmentLoader
import app.sync.PendingAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun pickImage(context: Context, uri: Uri, errorMessage: MutableState<String?>, selectedImage: MutableState<PendingAttachment?>) {
    val attachment = withContext(Dispatchers.IO) { AttachmentLoader(context, uri).load() }
    // The limit is 26,214,400 bytes, and a file of exactly that size passes. A null load result is
    // rejected like a wrong type. Exceptions from load are not caught here.
    if (attachment != null && attachment.mimeType in listOf("image/png", "image/jpeg", "image/webp") && attachment.byteSize <= 25 * 1024 * 1024) { selectedImage.value = attachment; errorMessage.value = null }
    else errorMessage.value = "Choose a PNG, JPEG or WebP up to 25 MB."
}

/** pickImage as the coroutine block Java launches: `new PickImage(context, uri, errorMessage, selectedImage, null)`. */
class PickImage(private val context: Context, private val uri: Uri, private val errorMessage: MutableState<String?>, private val selectedImage: MutableState<PendingAttachment?>, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = pickImage(context, uri, errorMessage, selectedImage)
}
