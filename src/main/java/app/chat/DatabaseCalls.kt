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
import I1.rowFromJson
import I1.rowsToJson
import app.chat4.ActivityTiming
import app.chat4.ToolStep
import org.json.JSONArray
import org.json.JSONObject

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

    /** The timing header of a stored activity ({rows, startedAt, finishedAt, elapsedMs}); null for a plain row array. */
    fun parseTraceTiming(raw: String?): ActivityTiming? {
        val o = runCatching { JSONObject(raw ?: "") }.getOrNull() ?: return null
        if (!o.has("startedAt") || o.isNull("startedAt")) return null
        fun long(k: String) = if (o.has(k) && !o.isNull(k)) o.getLong(k) else null
        return ActivityTiming(o.getLong("startedAt"), long("finishedAt"), long("elapsedMs"))
    }

    /** The rows of a stored activity, with or without the timing header. */
    fun parseTraceRows(raw: String?): List<ToolStep> {
        val text = raw?.trim().orEmpty()
        val rows = when {
            text.startsWith("[") -> runCatching { JSONArray(text) }.getOrNull()
            text.startsWith("{") -> runCatching { JSONObject(text).optJSONArray("rows") }.getOrNull()
            else -> null
        } ?: return emptyList()
        return (0 until rows.length()).mapNotNull { rows.optJSONObject(it)?.let(::rowFromJson) }
    }

    /** The rows as a JSON array text. */
    fun serializeTraceRows(rows: List<ToolStep>): String = JSONArray(rowsToJson(rows)).toString()
}

/** A step with a new status and timing; the other fields stay. */
fun ToolStep.copy(status: String, finishedAt: Long?, elapsedMs: Long?): ToolStep =
    ToolStep.copy(this, status, finishedAt, elapsedMs, null, null, null, 2048 or 4096 or 8192)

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
