/*
 * Runs one attachment upload inside a child coroutine scope and returns the RemoteAttachment it
 * produces. If the upload throws, that scope is cancelled and the exception reaches the caller.
 */
package app.ui2

import app.api.ApiConfig
import app.sync.PendingAttachment
import app.sync.RemoteAttachment
import app.voice.UploadAttachmentCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Uploads [attachment] to /v1/attachments through UploadAttachmentCoroutine; [onProgress] gets its progress reports. */
@Suppress("UNCHECKED_CAST")
suspend fun uploadAttachment(attachment: PendingAttachment, api: ApiConfig, onProgress: (Any?) -> Unit): RemoteAttachment = coroutineScope {
    // Each progress report goes to onProgress unchanged.
    val upload = UploadAttachmentCoroutine(attachment, api, U3.c_2 { onProgress(it); G3.p_2.a }, null)
    (upload as suspend CoroutineScope.() -> Any?).invoke(this) as RemoteAttachment
}
