package data

import app.sync.AttachmentEntity
import app.sync.AttachmentProgressUpdate
import app.sync.AttachmentWriteTask
import app.sync.ConversationEntity
import app.sync.ConversationWriteTask
import app.sync.DeleteAllRows
import app.sync.GeneratedFileEntity
import app.sync.GeneratedFileWriteTask
import app.sync.InsertEntity
import app.sync.MessageEntity
import app.sync.QueryRows
import app.sync.ReasoningStatus

// ChatStore's names for the DAO, its entities and its callables.
typealias ChatDao_Impl = app.sync.ChatDao
typealias Conversation = ConversationEntity
typealias Message = MessageEntity
typealias MessageStatus = app.sync.MessageStatus
typealias MessagePhase = ReasoningStatus
typealias ItemRecord = AttachmentEntity
typealias EntryRecord = GeneratedFileEntity
typealias QueryCallable = QueryRows
typealias ConversationWriteCallable = ConversationWriteTask
typealias MessageWriteCallable = InsertEntity
typealias ItemWriteCallable = AttachmentWriteTask
typealias EntryWriteCallable = GeneratedFileWriteTask
// (title, updatedAt, preview, id): the statement behind AttachmentProgressUpdate.
typealias ConversationPreviewCallable = AttachmentProgressUpdate
typealias RecoveryResetCallable = DeleteAllRows

/** A new conversation with a fresh id, "New chat" and the current time; mode marks it temporary. */
fun Conversation(mode: Boolean) = ConversationEntity(temporary = mode)

val MessageEntity.phase: ReasoningStatus get() = reasoningStatus
val MessageEntity.trace: String get() = toolActivity

fun MessageEntity.copy(
    status: MessageStatus = this.status, phase: MessagePhase = this.reasoningStatus,
    trace: String = this.toolActivity, error: String? = this.errorMessage,
) = MessageEntity.copy(this, content, reasoning, status, phase, toolStatus, trace, error, 0)
