/*
 * Builds a JSON export of every non-temporary conversation, with its messages, attachments and
 * generated files. Three full-table queries run once each, and their rows are grouped by
 * conversation or message id, so the loop over conversations only does map lookups. Revision,
 * optional per-conversation fields and per-message metadata are read from history.prefs instead of
 * the database. One JSONObject per conversation is returned, in the order loadConversations yields
 * them.
 */
package app.sync

import android.os.CancellationSignal
import app.chat.executeWithCancellation
import app.database.transaction.SqlQuery
import com.fenlerel.app.data.AppDatabase
import org.json.JSONArray
import org.json.JSONObject

/**
 * Exposes the export as a suspend function value that closes over the database and history.
 */
internal class ConversationExporter(private val database: AppDatabase, private val history: HistorySync) : suspend () -> List<JSONObject> {
    override suspend fun invoke() = exportConversations(database, history)
}

/**
 * The suppression covers the casts of the untyped query results to entity lists below.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun exportConversations(database: AppDatabase, history: HistorySync): List<JSONObject> {
    // Messages come back sorted by createdAt, and groupBy keeps that order within each
    // conversation, so exported entries stay chronological.
    val dao = database.dao
    // The query callable picks its result mapping by index: 1 messages, 2 attachments, 3 generated files.
    val messages = (
        executeWithCancellation(
            dao.db,
            CancellationSignal(),
            QueryCallable(dao, SqlQuery.acquire("SELECT * FROM messages ORDER BY createdAt ASC", 0), 1),
        ) as Iterable<MessageEntity>
        ).groupBy { it.conversationId }
    // Attachments and generated files are keyed by messageId and looked up only for messages that
    // are exported.
    val attachments = (
        executeWithCancellation(
            dao.db,
            CancellationSignal(),
            QueryCallable(dao, SqlQuery.acquire("SELECT * FROM attachments", 0), 2),
        ) as Iterable<AttachmentEntity>
        ).groupBy { it.messageId }
    val generated = (
        executeWithCancellation(
            dao.db,
            CancellationSignal(),
            QueryCallable(dao, SqlQuery.acquire("SELECT * FROM generated_files", 0), 3),
        ) as Iterable<GeneratedFileEntity>
        ).groupBy { it.messageId }
    // Temporary conversations are dropped before mapping, so their messages are loaded but never
    // used.
    return dao.loadConversations()
        .filterNot { it.temporary }
        .map { conversation ->
            val item = JSONObject()
                .put("id", conversation.id)
                .put("title", conversation.title)
                .put("updatedAt", conversation.updatedAt)
                .put("pinned", conversation.pinned)
                .put("archived", conversation.archived)
                .put("revision", history.prefs.getInt("revision:${conversation.id}", 0))
            // Each key is added only when prefs hold a value for this conversation; otherwise it
            // is left out rather than written as null.
            listOf("projectId", "agentId", "workflowId", "folder").forEach { key ->
                history.prefs.getString("$key:${conversation.id}", null)?.let { item.put(key, it) }
            }
            val entries = JSONArray()
            // A conversation with no messages still exports, with an empty messages array.
            // Metadata starts from the stored JSON string, or an empty object, and the other
            // fields are merged into it; in org.json, putting a null errorMessage removes that
            // key.
            messages[conversation.id].orEmpty().forEach { message ->
                val metadata = JSONObject(history.prefs.getString("metadata:${message.id}", "{}") ?: "{}")
                    .apply { writeToolActivity(message.toolActivity, this) }
                    .put("errorMessage", message.errorMessage)
                    .put(
                        "storedAttachments",
                        JSONArray().apply {
                            attachments[message.id].orEmpty().forEach { attachment ->
                                put(
                                    JSONObject()
                                        .put("id", attachment.id)
                                        .put("filename", attachment.filename)
                                        .put("mimeType", attachment.mimeType)
                                        .put("byteSize", attachment.byteSize)
                                        .put("reference", attachment.remoteReference),
                                )
                            }
                        },
                    )
                    .put(
                        "generatedFiles",
                        JSONArray().apply {
                            generated[message.id].orEmpty().forEach { file ->
                                put(
                                    JSONObject()
                                        .put("id", file.id)
                                        .put("filename", file.filename)
                                        .put("mimeType", file.mimeType)
                                        .put("byteSize", file.byteSize)
                                        .put("viewUrl", file.viewUrl)
                                        .put("downloadUrl", file.downloadUrl),
                                )
                            }
                        },
                    )
                // Reasoning is written as an empty string when it is absent.
                entries.put(
                    JSONObject()
                        .put("id", message.id)
                        .put("role", message.role.name.lowercase())
                        .put("content", message.content)
                        .put("reasoning", message.reasoning.orEmpty())
                        .put("createdAt", message.createdAt)
                        .put(
                            "state",
                            when (message.status) {
                                // Any status other than these three is exported as streaming.
                                ChatMessageStatus.COMPLETE -> "complete"
                                ChatMessageStatus.FAILED -> "failed"
                                ChatMessageStatus.STOPPED -> "stopped"
                                else -> "streaming"
                            },
                        )
                        .put("metadata", metadata),
                )
            }
            // put returns the same object, so map collects each conversation's JSONObject with its
            // messages attached.
            item.put("messages", entries)
        }
}
