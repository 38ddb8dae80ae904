/*
 * Gives Kotlin callers named and defaulted arguments over the Java entity constructors and static
 * copy methods. An omitted id becomes a fresh random UUID string, and an omitted time becomes the
 * current epoch milliseconds. The arguments are forwarded in the Java parameter order, which
 * differs from the Kotlin order for some entities.
 */
package app.sync

import java.util.UUID

// Named arguments and copy for the Java entities, for Kotlin callers.

fun ConversationEntity(
    id: String = UUID.randomUUID().toString(), title: String = "New chat", updatedAt: Long = System.currentTimeMillis(),
    lastMessagePreview: String = "", pinned: Boolean = false, archived: Boolean = false, draft: String = "",
    temporary: Boolean = false,
) = ConversationEntity(id, title, updatedAt, lastMessagePreview, pinned, archived, draft, temporary, 0)

/**
 * A new message defaults to COMPLETE status with no reasoning. The id comes first in the Java
 * constructor but fourth here, so positional Kotlin calls must follow this order.
 */
fun MessageEntity(
    conversationId: String, role: MessageRole, content: String, id: String = UUID.randomUUID().toString(),
    reasoning: String? = null, createdAt: Long = System.currentTimeMillis(), status: MessageStatus = MessageStatus.COMPLETE,
    reasoningStatus: ReasoningStatus = ReasoningStatus.NONE, toolStatus: String? = null, toolActivity: String = "",
    errorMessage: String? = null,
) = MessageEntity(id, conversationId, role, content, reasoning, createdAt, status, reasoningStatus, toolStatus, toolActivity, errorMessage)

/**
 * Here status comes before remoteReference, but the Java constructor takes remoteReference first,
 * so the two are swapped on the way through.
 */
fun AttachmentEntity(
    id: String = UUID.randomUUID().toString(), messageId: String, filename: String, mimeType: String?, byteSize: Long,
    localUri: String, status: AttachmentStatus, remoteReference: String? = null, progress: Int = 0, error: String? = null,
) = AttachmentEntity(id, messageId, filename, mimeType, byteSize, localUri, remoteReference, status, progress, error)

/**
 * Unlike the other factories, id has no default. A new file starts AVAILABLE at progress 0, and
 * its error is always null.
 */
fun GeneratedFileEntity(
    id: String, messageId: String, filename: String, mimeType: String, byteSize: Long, viewUrl: String, downloadUrl: String,
    status: GeneratedFileStatus = GeneratedFileStatus.AVAILABLE, progress: Int = 0, savedUri: String? = null,
) = GeneratedFileEntity(id, messageId, filename, mimeType, byteSize, viewUrl, downloadUrl, status, progress, savedUri, null as String?)

/**
 * Only the content, reasoning, status, tool and error fields are parameters, so this copy cannot
 * change the id, conversation, role or creation time.
 */
fun MessageEntity.copy(
    content: String = this.content, reasoning: String? = this.reasoning, status: MessageStatus = this.status,
    reasoningStatus: ReasoningStatus = this.reasoningStatus, toolStatus: String? = this.toolStatus,
    toolActivity: String = this.toolActivity, errorMessage: String? = this.errorMessage,
) = MessageEntity.copy(this, content, reasoning, status, reasoningStatus, toolStatus, toolActivity, errorMessage, 0)

/**
 * As with messages, only the sync-progress fields can change here.
 */
fun AttachmentEntity.copy(
    remoteReference: String? = this.remoteReference, status: AttachmentStatus = this.status,
    progress: Int = this.progress, error: String? = this.error,
) = AttachmentEntity.copy(this, remoteReference, status, progress, error, 0)

fun GeneratedFileEntity.copy(
    status: GeneratedFileStatus = this.status, progress: Int = this.progress,
    savedUri: String? = this.savedUri, error: String? = this.error,
) = GeneratedFileEntity.copy(this, status, progress, savedUri, error, 0)

typealias QueryCallable = QueryRows
typealias ChatMessageStatus = MessageStatus
