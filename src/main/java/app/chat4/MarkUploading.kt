/*
 * Marks the attachment held in status.element as UPLOADING with the given progress, stores the
 * copy back in status.element and upserts it through chatStore. The class wraps this as the
 * suspend block launched for progress updates.
 */
package app.chat4

import app.sync.AttachmentEntity
import app.sync.AttachmentStatus
import app.sync.copy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun MarkUploading(status: V3.u_2<Any?>, uploadStatus: Int, repository: ChatViewModel) {
    // The cast throws unless status.element holds an AttachmentEntity.
    val updated = (status.element as AttachmentEntity).copy(status = AttachmentStatus.UPLOADING, progress = uploadStatus)
    status.element = updated
    repository.chatStore.upsertAttachment(updated)
}

/** MarkUploading in the form ProgressUpdateHandler launches it: `new MarkUploading(attachmentRef, progress, viewModel, null)`. */
class MarkUploading(
    private val status: V3.u_2<Any?>,
    private val uploadStatus: Int,
    private val repository: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MarkUploading(status, uploadStatus, repository)
}
