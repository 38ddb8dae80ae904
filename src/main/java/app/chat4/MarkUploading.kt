package app.chat4

import app.sync.AttachmentEntity
import app.sync.AttachmentStatus
import kotlin.jvm.internal.Ref

private suspend fun MarkUploading(status: Ref.ObjectRef<Any?>, uploadStatus: Int, repository: ChatViewModel) {
    // Only status and progress change; the copy keeps the other fields.
    val updated = (status.element as AttachmentEntity).copy(status = AttachmentStatus.UPLOADING, progress = uploadStatus)
    status.element = updated
    // Publishes the same object just stored in status.
    repository.attachmentUpdates.publish(updated)
}
