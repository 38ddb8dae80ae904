/*
 * Keeps two untyped slots, primary and secondary, and every method reads one or both of them
 * through a cast, so which constructor built the instance decides which methods can run. Most
 * methods treat primary as the chat DAO and secondary as the API client: they read conversations
 * as a Flow, run writes through ChatSupport.execute on the DAO's database, and make remote calls
 * on Dispatchers.IO. Other members treat primary as a span wrapper, a WebSocket or a
 * WorkDatabase_Impl, and serve as a ViewModel factory. A handshake response goes through f, which
 * checks the upgrade, negotiates permessage-deflate from the response headers and then starts the
 * reader and writer. Calling a method whose slot holds another type ends in a cast exception.
 */
package app.chat

import android.app.AlertDialog
import android.os.CancellationSignal
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.SparseIntArray

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkDatabase_Impl

import data.ChatDao_Impl
import data.ChatPayload
import data.Conversation
import data.ConversationPreviewCallable
import data.ConversationWriteCallable
import data.EntryRecord
import data.EntryWriteCallable
import data.ItemRecord
import data.ItemWriteCallable
import data.Message
import data.MessagePhase
import data.MessageStatus
import data.MessageWriteCallable
import data.copy
import data.phase
import data.trace
import data.QueryCallable
import data.RecoveryResetCallable

import dialog.DialogOwner

import f1.w_2

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

import lookup.DefaultLookup

import app.api.ApiConfig as ChatClient

import app.database.transaction.x_2

import o4.y_2

import org.json.JSONArray
import org.json.JSONObject

import app.chat4.ChatViewModel
import app.sync.AttachmentStatusUpdate
import app.sync.PendingAttachment
import app.sync.RemoteAttachment
import data.RunListener
import app.chat4.ToolStep as TraceRow

/**
 * Holds two references whose roles depend on the constructor that was used.
 */
class ChatStore : o4.e_2, R.n_2, f1.n_2, ViewModelProvider.Factory {
    /**
     * Holds the DAO, the database, the dialog, the span wrapper, the WebSocket or the ChatStore
     * handed to the factory, depending on the constructor; stays null after the no-argument
     * constructor.
     */
    var primary: Any? = null
    /**
     * Holds the API client, the lookup, the dialog owner, the insert adapter or the connectivity
     * monitor, depending on the constructor.
     */
    var secondary: Any? = null
    /**
     * Casts on each read, so it throws when primary holds another type or is null.
     */
    val holder: ChatDao_Impl get() = primary as ChatDao_Impl
    val dao: ChatDao_Impl get() = holder
    /**
     * ChatClient is the import alias of app.api.ApiConfig; the cast throws when secondary holds
     * any other type.
     */
    val source: ChatClient get() = secondary as ChatClient

    /**
     * Stores the owner in secondary and the dialog in primary, the reverse of the argument order.
     */
    constructor(owner: DialogOwner?, dialog: AlertDialog?) {
        secondary = owner
        primary = dialog
    }

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * The usual wiring for the chat methods below, which cast primary to ChatDao_Impl and
     * secondary to ChatClient.
     */
    constructor(dao: ChatDao_Impl, client: ChatClient?) {
        primary = dao
        secondary = client
    }

    /**
     * Only kind 12 fills the slots, with a fresh SparseIntArray and DefaultLookup.DEFAULT; any
     * other kind leaves both null.
     */
    constructor(kind: Int) {
        when (kind) {
            12 -> {
                val lookup = DefaultLookup.DEFAULT
                primary = SparseIntArray()
                secondary = lookup
            }
            else -> {
                primary = null
                secondary = null
            }
        }
    }

    /**
     * Leaves both slots null, so primary-based methods throw until a slot is assigned.
     */
    constructor()

    /**
     * Needs primary to be a ChatStore and secondary a ConnectivityMonitor, as the (first, second)
     * constructor can supply; the result is cast to T unchecked, so a request for another
     * ViewModel class fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChatViewModel(primary as ChatStore, secondary as ConnectivityMonitor) as T

    /**
     * Returns null until d has created the wrapper, unless a constructor put one in primary.
     */
    override fun c(): Any? = primary as w_2?

    override fun d(sequence: CharSequence, start: Int, end: Int, metadata: f1.t_2): Boolean {
        // Returns at once without adding a span when bit 4 of metadata.c is set; for example c = 5
        // gives 5 and 4 = 4, so the sequence is left untouched.
        if ((metadata.c and 4) > 0) {
            return true
        }
        // Creates the wrapper only on the first call, reusing the sequence when it is already
        // Spannable and copying it into a SpannableString otherwise; later calls add spans to that
        // same wrapper and ignore the sequence they are given.
        if ((primary as w_2?) == null) {
            primary = w_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = f1.u_2(metadata)
        (primary as w_2).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Passes the IO failure to the WebSocket in primary with a null response.
     */
    override fun e(call: s4.i_2, error: IOException) {
        (primary as B4.g_2).c(error, null)
    }

    /**
     * Continues only after checkUpgrade accepts the response and the exchange yields its streams;
     * either step failing, or exchange being null, goes to the catch below.
     */
    override fun f(call: s4.i_2, response: y_2) {
        val exchange: E.F_2? = E.F_2.of(response.real)
        val streams: s4.k_2
        try {
            B4.WebSocketParts.checkUpgrade(primary as B4.g_2, response, exchange)
            streams = exchange!!.f()
        } catch (error: IOException) {
            (primary as B4.g_2).c(error, response)
            // On a failed upgrade the error goes to the socket with the response, then the
            // response and exchange are handed back, and nothing further runs.
            p4.b_2.d(response)
            exchange?.a(true, true, null)
            return
        }

        // Parse the negotiated permessage-deflate parameters.
        val headers: o4.m_2 = response.i
        // Scans every header, so repeated Sec-WebSocket-Extensions lines are merged into one
        // negotiation result.
        val size = headers.size()
        var deflateSeen = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (index in 0 until size) {
            if (!headers.b(index).equals("Sec-WebSocket-Extensions", ignoreCase = true)) continue
            val header = headers.d(index)
            var pos = 0
            while (pos < header.length) {
                // Each pass reads one comma-separated extension: its name runs to the first ';',
                // and its parameters run from there to the comma.
                val extensionEnd = p4.b_2.h(header, ',', pos, 0, 4)
                val nameEnd = p4.b_2.g(header, ';', pos, extensionEnd)
                val extension = p4.b_2.A(pos, nameEnd, header)
                pos = nameEnd + 1
                if (extension.equals("permessage-deflate", ignoreCase = true)) {
                    // A second permessage-deflate entry, from the same header or another one,
                    // marks the response as unexpected.
                    if (deflateSeen) {
                        unexpectedValues = true
                    }
                    while (pos < extensionEnd) {
                        val parameterEnd = p4.b_2.g(header, ';', pos, extensionEnd)
                        val equalsIndex = p4.b_2.g(header, '=', pos, parameterEnd)
                        val name = p4.b_2.A(pos, equalsIndex, header)
                        val value: String? = if (equalsIndex < parameterEnd) {
                            var raw = p4.b_2.A(equalsIndex + 1, parameterEnd, header)
                            // Strips one pair of surrounding quotes, so
                            // client_max_window_bits="12" yields 12; a lone quote character is
                            // left as is because of the length check.
                            if (raw.length >= 2 && raw.startsWith("\"") && raw.endsWith("\"")) {
                                raw = raw.substring(1, raw.length - 1)
                            }
                            raw
                        } else {
                            null
                        }
                        pos = parameterEnd + 1
                        when {
                            name.equals("client_max_window_bits", ignoreCase = true) -> {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                // A missing or non-numeric value leaves null and flags the
                                // response; so does a repeated parameter.
                                clientMaxWindowBits = value?.toIntOrNull()
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            }
                            name.equals("client_no_context_takeover", ignoreCase = true) -> {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                // The no_context_takeover flags must have no value; a value or a
                                // repeat flags the response.
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                            }
                            name.equals("server_max_window_bits", ignoreCase = true) -> {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = value?.toIntOrNull()
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            }
                            name.equals("server_no_context_takeover", ignoreCase = true) -> {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                            }
                            else -> unexpectedValues = true
                        }
                    }
                    deflateSeen = true
                } else {
                    // Any extension other than permessage-deflate flags the response.
                    unexpectedValues = true
                }
            }
        }
        // Records the parsed parameters on the socket before deciding acceptance, so they are
        // stored even when the connection is then failed.
        B4.WebSocketParts.setExtensions(primary as B4.g_2, B4.h_2(
            deflateSeen,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues,
        ))

        val serverBits = serverMaxWindowBits
        // Accepts only when nothing was flagged, the server did not set client_max_window_bits,
        // and server_max_window_bits is absent or within 8..15; for example "permessage-deflate;
        // server_max_window_bits=10" passes, while server_max_window_bits=16 or any
        // client_max_window_bits fails.
        val acceptable = !unexpectedValues && clientMaxWindowBits == null &&
            (serverBits == null || serverBits in 8..15)
        if (!acceptable) {
            val webSocket = primary as B4.g_2
            // On rejection the socket's o collection is cleared and b is called with the reason
            // and WebSocket close code 1010, holding the socket's lock; the reader and writer are
            // still set up below.
            synchronized(webSocket) {
                webSocket.o.clear()
                webSocket.b("unexpected Sec-WebSocket-Extensions in response header", 1010)
            }
        }

        try {
            // The thread name joins p4.b_2.h, " WebSocket " and a value read from the request held
            // in secondary; any exception while starting is passed to the socket with a null
            // response.
            val name = p4.b_2.h + " WebSocket " + ((secondary as g2.h_2).c as o4.o_2).g()
            B4.WebSocketParts.initReaderAndWriter(primary as B4.g_2, name, streams)
            (primary as B4.g_2).e()
        } catch (error: Exception) {
            (primary as B4.g_2).c(error, null)
        }
    }

    override fun g(scope: R.b_2, value: Any?): Any? = (primary as U3.e_2).j(scope, value)

    fun observeConversations(query: String) = searchConversations(query)

    /**
     * The empty-string test makes an empty query match every non-archived conversation; otherwise
     * title, preview or any message content must contain the query, compared in lower case, and
     * results list pinned chats first and then the most recently updated.
     */
    fun searchConversations(query: String): Flow<List<Conversation>> {
        val dao = primary as ChatDao_Impl
        val statement = x_2.h(
            "SELECT * FROM conversations\n        WHERE archived = 0 AND (? = '' OR instr(lower(title), lower(?)) > 0\n            OR instr(lower(lastMessagePreview), lower(?)) > 0\n            OR EXISTS (SELECT 1 FROM messages WHERE messages.conversationId = conversations.id\n                AND instr(lower(messages.content), lower(?)) > 0))\n        ORDER BY pinned DESC, updatedAt DESC",
            4,
        )
        // The same query fills all four placeholders, which are numbered from 1.
        statement.w(query, 1)
        statement.w(query, 2)
        statement.w(query, 3)
        statement.w(query, 4)
        // Names both tables the SQL reads from.
        val tables = arrayOf("conversations", "messages")
        val callable = QueryCallable(dao, statement, 5)
        @Suppress("UNCHECKED_CAST")
        return h4.G_2.f(ChatSupport.createFlow(dao.db, tables, callable)) as Flow<List<Conversation>>
    }

    /**
     * Deletes on the server first and only then removes the local chat, so a client exception
     * leaves the local row in place.
     */
    suspend fun archiveConversation(id: String) {
        val client = secondary as ChatClient
        withContext(Dispatchers.IO) {
            client.deleteConversation(id)
        }
        val dao = primary as ChatDao_Impl
        ChatSupport.execute(dao.db, dao.deleteChatCallable(id))
    }

    fun getLongValue(key: String): Long? {
        // Returns null both when no row matches the key and when its long_value is NULL.
        val query = x_2.h("SELECT long_value FROM Preference where `key`=?", 1)
        query.w(key, 1)
        val db: o1.r_2 = primary as WorkDatabase_Impl
        db.b()
        val cursor = B2.a_2.J(db, query)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.j()
        }
    }

    fun insertPreference(row: PreferenceRow) {
        val db: o1.r_2 = primary as WorkDatabase_Impl
        db.b()
        // The insert runs after c(); q() is reached only if the insert returns normally, and k()
        // runs in every case.
        db.c()
        try {
            (secondary as PreferenceInsertAdapter).insert(row)
            db.q()
        } finally {
            db.k()
        }
    }

    /** Deletes the temporary chats (with their messages, by cascade): they last until the app restarts. */
    suspend fun clearTemporaryConversations() {
        // Loads every conversation and deletes the temporary ones one at a time, each delete in
        // its own execute call.
        val dao = primary as ChatDao_Impl
        val chats = dao.loadConversations()
        for (chat in chats) {
            if (chat.temporary) ChatSupport.execute(dao.db, dao.deleteChatCallable(chat.id))
        }
    }

    /** Marks messages left streaming or sending by an earlier run as cancelled and closes their open trace rows. */
    suspend fun markStaleMessagesInterrupted() {
        val resetDao = primary as ChatDao_Impl
        // Runs the reset callable before the query, then rewrites each message still marked
        // STREAMING or SENDING.
        ChatSupport.execute(resetDao.db, RecoveryResetCallable(resetDao))

        val queryDao = primary as ChatDao_Impl
        val statement = x_2.h("SELECT * FROM messages WHERE status IN ('STREAMING', 'SENDING')", 0)
        val signal = CancellationSignal()
        val messages = ChatSupport.query(queryDao.db, signal, QueryCallable(queryDao, statement, 4)) as Iterable<*>

        for (item in messages) {
            val message = item as Message
            val dao = primary as ChatDao_Impl
            val status = MessageStatus.CANCELLED
            // Keeps phase NONE for messages that never started a phase; any other phase becomes
            // COMPLETE.
            val phase = if (message.phase == MessagePhase.NONE) MessagePhase.NONE else MessagePhase.COMPLETE
            val now = System.currentTimeMillis()
            val raw = message.trace
            val timing = ChatSupport.parseTraceTiming(raw)
            val rows = ChatSupport.parseTraceRows(raw).map { row: TraceRow ->
                if (row.status in listOf("running", "streaming", "retrying", "queued", "pending")) {
                    val closedStatus = if (row.kind == "thinking") "completed" else "unknown"
                    val startedAt = row.startedAt
                    val elapsed = if (startedAt != null) (now - startedAt.toLong()).coerceAtLeast(0L) else null
                    row.copy(status = closedStatus, finishedAt = now, elapsedMs = elapsed)
                } else {
                    row
                }
            }
            // Without overall timing the trace is stored as plain serialized rows; with timing it
            // becomes an object whose missing finishedAt defaults to now and missing elapsedMs to
            // now minus startedAt, clamped at zero.
            val trace = if (timing == null) {
                ChatSupport.serializeTraceRows(rows)
            } else {
                val startedAt = timing.startedAt
                JSONObject()
                    .put("rows", JSONArray(ChatSupport.serializeTraceRows(rows)))
                    .put("startedAt", startedAt)
                    .put("finishedAt", timing.finishedAt ?: now)
                    .put("elapsedMs", timing.elapsedMs ?: (now - startedAt).coerceAtLeast(0L))
                    .toString()
            }
            val updated = message.copy(
                status = status,
                phase = phase,
                trace = trace,
                error = "The previous connection was interrupted. Your partial response was saved.",
            )
            // Each message is written in its own execute call, so an exception stops the loop with
            // earlier messages already updated.
            ChatSupport.execute(dao.db, MessageWriteCallable(dao, updated, 1))
        }
    }

    suspend fun createConversation(mode: Boolean): Conversation {
        // Returns the instance built here, with every field other than mode left at the
        // Conversation defaults.
        val conversation = Conversation(mode = mode)
        val dao = primary as ChatDao_Impl
        ChatSupport.execute(dao.db, ConversationWriteCallable(dao, conversation, 0))
        return conversation
    }

    suspend fun upsertAttachment(item: ItemRecord) {
        val dao = primary as ChatDao_Impl
        ChatSupport.execute(dao.db, ItemWriteCallable(dao, item, 0))
    }

    /** Uploads a pending attachment through the chat client; onProgress gets its percentages. */
    suspend fun uploadAttachment(pending: PendingAttachment, onProgress: (Int) -> Unit): RemoteAttachment =
        app.ui2.uploadAttachment(pending, secondary as ChatClient) { onProgress(it as Int) }

    suspend fun saveDraft(entry: EntryRecord) {
        val dao = primary as ChatDao_Impl
        ChatSupport.execute(dao.db, EntryWriteCallable(dao, entry, 0))
    }

    suspend fun updateMessageStatus(message: Message) = upsertMessage(message)

    suspend fun upsertMessage(message: Message) {
        val dao = primary as ChatDao_Impl
        ChatSupport.execute(dao.db, MessageWriteCallable(dao, message, 1))
    }

    /**
     * The flow is cold: the client is called only when it is collected, and flowOn runs that
     * upstream work on Dispatchers.IO.
     */
    fun sendMessage(
        conversationId: String,
        content: String?,
        attachments: List<*>,
        model: String?,
        stream: Boolean,
        instructions: String?,
        retry: Boolean,
    ): Flow<*> {
        val client = secondary as ChatClient
        return flow {
            emitAll(client.sendMessage(conversationId, content, attachments, model, stream, instructions, retry))
        }.flowOn(Dispatchers.IO)
    }

    /** Uses the first 48 characters as title while the conversation still has the default one. */
    suspend fun updateConversationTitle(conversation: Conversation, text: String) = updateConversationPreview(conversation, text)

    suspend fun updateConversationPreview(conversation: Conversation, text: String) {
        val id = conversation.id
        val currentTitle = conversation.title
        // Replaces the title only when it is exactly "New chat"; the text is trimmed before
        // cutting, so "  Hi  " gives "Hi", and a 200-character text gives a 48-character title and
        // a 120-character preview.
        val title = if (currentTitle == "New chat") text.trim().take(48) else currentTitle
        val preview = text.trim().take(120)
        val now = System.currentTimeMillis()
        val dao = primary as ChatDao_Impl
        ChatSupport.execute(dao.db, ConversationPreviewCallable(dao, title, now, preview, id))
    }

    /** Renames a conversation (the rename dialog's save) and stamps it with timestamp. */
    suspend fun renameConversation(chatId: String, title: String, timestamp: Long) {
        val dao = primary as ChatDao_Impl
        // Runs AttachmentStatusUpdate with the title, the timestamp and the chat id.
        ChatSupport.execute(dao.db, AttachmentStatusUpdate(dao, title, timestamp, chatId))
    }

    /** Deletes the given messages; their attachments and generated files follow by cascade. */
    suspend fun deleteMessages(ids: List<String>) {
        val dao = primary as ChatDao_Impl
        ChatSupport.execute(dao.db, java.util.concurrent.Callable {
            // Builds one placeholder per id, so three ids give "IN (?, ?, ?)".
            val statement = dao.db.compileStatement("DELETE FROM messages WHERE id IN (" + ids.joinToString { "?" } + ")")
            try {
                // Binds from index 1 because SQLite parameters are numbered from 1; the statement
                // is closed even when the delete throws.
                ids.forEachIndexed { index, id -> statement.bindString(index + 1, id) }
                statement.executeUpdateDelete()
            } finally {
                statement.close()
            }
        })
    }

    /**
     * Runs the client call on Dispatchers.IO and returns whatever it returns, with the listener
     * passed straight through.
     */
    suspend fun dispatch(payload: ChatPayload, listener: RunListener): Any? {
        val client = secondary as ChatClient
        return withContext(Dispatchers.IO) {
            client.dispatch(payload, listener)
        }
    }
}
