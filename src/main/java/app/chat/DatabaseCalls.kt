package app.chat

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.sync.AttachmentStatus
import app.sync.GeneratedFileStatus
import app.sync.MessageEntity
import app.sync.ReasoningStatus
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Runs a DAO write callable in a transaction off the caller's thread (Room's CoroutinesRoom). */
suspend fun <R> runInTransaction(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

suspend fun <R> executeWithCancellation(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
    CoroutinesRoom.execute(db, false, signal, callable)

/** A flow that reruns the query whenever one of the tables changes. */
fun <R> createTransactionFlow(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> =
    CoroutinesRoom.createFlow(db, false, tables, callable)

/** The database calls of ChatStore. */
object ChatSupport {
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R = runInTransaction(db, callable)

    suspend fun <R> query(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        executeWithCancellation(db, signal, callable)

    fun <R> createFlow(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> =
        createTransactionFlow(db, tables, callable)
}

// The app.sync entities under the names the importer uses, with its argument names.
typealias ChatMessage = MessageEntity
typealias AttachmentEntity = app.sync.AttachmentEntity
typealias AttachmentState = AttachmentStatus
typealias FileStatus = GeneratedFileStatus
typealias GeneratedFileEntity = app.sync.GeneratedFileEntity
typealias MessageRole = app.sync.MessageRole
typealias MessageStatus = app.sync.MessageStatus

fun ChatMessage(
    id: String, conversationId: String, role: MessageRole, content: String, reasoning: String?, createdAt: Long,
    state: MessageStatus, reasoningState: ReasoningStatus, toolCallsJson: String, error: String?,
) = MessageEntity(id, conversationId, role, content, reasoning, createdAt, state, reasoningState, null, toolCallsJson, error)

fun AttachmentEntity(
    id: String, messageId: String, filename: String, mimeType: String, byteSize: Long, localUri: String,
    remoteFileId: String?, state: AttachmentState,
) = app.sync.AttachmentEntity(id, messageId, filename, mimeType, byteSize, localUri, remoteFileId, state, 0, null)

fun GeneratedFileEntity(
    id: String, messageId: String, filename: String, mimeType: String, byteSize: Long, viewUrl: String,
    downloadUrl: String, status: FileStatus, progress: Int, savedUri: String?,
) = app.sync.GeneratedFileEntity(id, messageId, filename, mimeType, byteSize, viewUrl, downloadUrl, status, progress, savedUri, null as String?)
