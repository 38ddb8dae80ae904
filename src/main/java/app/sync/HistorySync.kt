/*
 * Keeps this device's chat history in step with the signed-in account's history on the server.
 * sync holds a per-account mutex for the whole run. It exports local chats, fetches the remote
 * chats and deleted ids, then pushes local deletions, uploads changed chats or pulls newer remote
 * revisions, and finally imports remote-only chats. Per-chat state lives in an account-specific
 * preferences file: baseline:<id> holds the cleaned JSON last synced, revision:<id> the server
 * revision, and deleted:<id> marks chats deleted here. Every network call goes through
 * sendRequest, which rechecks the account before and after the request.
 */
package app.sync

import android.content.Context
import android.content.SharedPreferences
import app.chat2.ChatUiHelpers
import app.database.transaction.DatabaseProvider
import app.voice.AuthClient
import app.voice.SecureStore
import com.fenlerel.app.data.AppDatabase
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray
import org.json.JSONObject

class HistorySync(private val context: Context, internal val database: AppDatabase) {

    companion object {
        // Un Mutex por cuenta, compartido entre instancias
        val locks = LinkedHashMap<String, Mutex>()

        /**
         * Runs ConversationExporter in a transaction on the owner's database; the returned JSON
         * objects are the local view that sync and applyCollection compare against.
         */
        suspend fun withTransaction(owner: HistorySync): List<JSONObject> {
            return ChatUiHelpers.runInTransaction(owner.database, ConversationExporter(owner.database, owner))
        }

        /**
         * Builds the comparison form of a chat on a parsed copy, so source is not modified.
         * Removing revision means a revision bump alone never makes a chat look edited.
         */
        fun cleanCollection(source: JSONObject): String {
            val copy = JSONObject(source.toString())
            copy.remove("revision")
            
            val messages = copy.optJSONArray("messages") ?: JSONArray()
            for (i in 0 until messages.length()) {
                val message = messages.getJSONObject(i)
                val metadata = message.optJSONObject("metadata") ?: JSONObject()
                // When metadata has no activity, the toolActivity text (empty if absent) and the
                // metadata object are passed to writeToolActivity.
                if (!metadata.has("activity")) {
                    writeToolActivity(metadata.optString("toolActivity", ""), metadata)
                }
                // With these keys stripped, differences in them alone do not make the cleaned
                // strings differ.
                listOf("clarificationDraft", "expanded", "summariesVisible", "activityExpanded").forEach(metadata::remove)
                // This put is needed because metadata may be a new object created when the message
                // had none.
                message.put("metadata", metadata)
            }
            return copy.toString()
        }

        fun ensureSameAccount(owner: HistorySync) {
            // A mismatch in either the id or the token throws, so any sync step in progress stops
            // with local data untouched.
            if (SecureStore.getAccountId(owner.context) != owner.accountId || SecureStore.getAccountToken(owner.context) != owner.accountName) {
                throw IOException("Account changed. Sync cancelled; local data is kept.")
            }
        }
    }

    private val accountId: String = SecureStore.getAccountId(context) ?: throw IllegalArgumentException("Required value was null.")
    private val accountName = SecureStore.getAccountToken(context)
    private val api = AuthClient(context, accountId, accountName)
    /**
     * getOrPut runs under the map's monitor, so two instances created at once for one account
     * cannot end up with different Mutex objects.
     */
    private val lock: Mutex = synchronized(locks) { locks.getOrPut(accountId) { Mutex() } }
    /**
     * The file name includes the account id, so baselines and revisions of different accounts
     * never mix.
     */
    internal val prefs: SharedPreferences = context.getSharedPreferences("sync-$accountId", Context.MODE_PRIVATE)

    suspend fun withTransaction() = withTransaction(this)

    fun cleanCollection(source: JSONObject) = Companion.cleanCollection(source)

    /**
     * Imports one server collection without taking the account lock. It stores its side fields,
     * runs ThreadImporter, then records the revision and a baseline so the next sync treats the
     * chat as unchanged.
     */
    suspend fun applyCollection(collection: JSONObject) {
        val id = collection.getString("id")
        val editor = prefs.edit()
        for (key in listOf("projectId", "agentId", "workflowId", "folder")) {
            val value = collection.optString(key)
            // With org.json, optString can return the text "null" for a JSON null, so that text is
            // treated like a blank value and the key is removed.
            if (value.isBlank() || value == "null") {
                editor.remove("$key:$id")
            } else {
                editor.putString("$key:$id", value)
            }
        }
        editor.apply()
        
        ChatUiHelpers.runInTransaction(database, ThreadImporter(this, id, collection))
        
        // Re-exporting stores the baseline from what the database actually holds. If the imported
        // id is not in the export, a NoSuchElementException is thrown and no revision is saved.
        val remote = withTransaction(this)
        val savedCollection = remote.firstOrNull { it.getString("id") == id }
        ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
            
        prefs.edit()
            .putInt("revision:$id", collection.getInt("revision"))
            .putString("baseline:$id", cleanCollection(savedCollection))
            .apply()
    }

    suspend fun uploadMerges() {
        lock.lock()
        try {
            val db = DatabaseProvider.openDatabase(context, true)
            val list = ChatUiHelpers.runInTransaction(db, ConversationExporter(db, this))
            // listOf(list) has one element, so every exported chat is sent in a single POST.
            for (chats in listOf(list)) {
                val body = JSONObject().put("chats", JSONArray(chats))
                sendRequest("/v1/account/merge", "POST", body)
            }
        } finally {
            lock.unlock()
        }
    }

    suspend fun sendRequest(path: String, method: String = "GET", body: JSONObject? = null): JSONObject {
        ensureSameAccount(this)
        val response = api.request(path, method, body)
        ensureSameAccount(this)
        return response
    }

    suspend fun sync() {
        lock.lock()
        try {
            // Reads the stored account id directly and aborts before any export or request if it
            // differs from accountId.
            if (context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null) != accountId) {
                throw IOException("Account changed. Sync cancelled.")
            }
            
            val local = withTransaction(this)
            val history = sendRequest("/v1/account/history")
            val chats = history.getJSONArray("chats")
            val remoteMap = mutableMapOf<String, JSONObject>()
            for (i in 0 until chats.length()) {
                val chat = chats.getJSONObject(i)
                remoteMap[chat.getString("id")] = chat
            }
            
            val deletedArray = history.getJSONArray("deleted")
            val deleted = mutableSetOf<String>()
            for (i in 0 until deletedArray.length()) {
                deleted.add(deletedArray.getString(i))
            }
            
            val dao = database.getDao()

            // 1. Enviar al servidor los borrados locales
            for (key in prefs.all.keys.filter { it.startsWith("baseline:") }) {
                val id = key.removePrefix("baseline:")
                // A baseline without a local chat means the chat was synced and then removed here.
                // The DELETE carries the last known revision (0 if none), and the deleted marker
                // keeps step 3 from importing it again.
                if (local.none { it.getString("id") == id } && id !in deleted) {
                    sendRequest("/v1/account/history/$id?revision=${prefs.getInt("revision:$id", 0)}", "DELETE")
                    prefs.edit().remove(key).remove("revision:$id").putBoolean("deleted:$id", true).apply()
                }
            }

            // 2. Sincronizar los chats locales con el servidor
            for (chat in local) {
                val id = chat.getString("id")
                val baseline = prefs.getString("baseline:$id", null)?.let {
                    // Re-cleaning puts the stored baseline in the same form as the local chat. If
                    // it fails to parse, the raw string is compared. With no baseline, null never
                    // matches, so the chat is uploaded.
                    try { cleanCollection(JSONObject(it)) } catch (e: Throwable) { it }
                }
                val unchanged = baseline == cleanCollection(chat)

                if (id in deleted) {
                    ChatUiHelpers.runInTransaction(database) {
                        deleteChat(this, dao, false, chat, id)
                    }
                    prefs.edit().remove("baseline:$id").remove("revision:$id").apply()
                    continue
                }
                
                val remoteChat = remoteMap[id]
                // Local edits win and the chat is uploaded. Otherwise, if the chat is unchanged
                // and the revisions differ, the remote copy is merged in. For example, local
                // revision 3 against remote revision 5 pulls revision 5.
                if (!unchanged) {
                    val response = sendRequest("/v1/account/history/${id}", "PUT", chat)
                    prefs.edit().putInt("revision:$id", response.getInt("revision")).putString("baseline:$id", cleanCollection(chat)).apply()
                } else if (remoteChat != null && remoteChat.getInt("revision") != chat.getInt("revision")) {
                    ChatUiHelpers.runInTransaction(database, SyncCoroutine(remoteChat, this, chat, null))
                }
            }

            // 3. Importar chats remotos que no existen localmente
            for ((key, value) in remoteMap) {
                if (local.any { it.getString("id") == key }) continue
                
                // A remote-only chat is imported only if it has no baseline and no deleted marker,
                // so chats deleted here are not brought back.
                if (!prefs.all.containsKey("baseline:$key") && !prefs.getBoolean("deleted:$key", false)) {
                    ChatUiHelpers.runInTransaction(database, SyncCoroutine(value, this, null, null))
                }
            }
        } finally {
            lock.unlock()
        }
    }
}
