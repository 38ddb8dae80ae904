/*
 * Drives HistorySync.sync against the test backend in both directions. The cases are uploading a
 * local chat, a resync with no changes, pulling another device's edits, importing onto an empty
 * device, pushing a local rename, applying a remote delete and refusing when the stored account
 * changes. Each test signs in first and works on in-memory Room databases, which are closed
 * afterwards. Per-account sync preferences hold revision:<id> and baseline:<id> records. The
 * remote helper calls the server directly through AuthClient to act as another device.
 */
package app.sync

import app.voice.TestBackend
import android.content.Context
import androidx.room.Room
import app.voice.AuthClient
import app.voice.SecureStore
import com.fenlerel.app.data.AppDatabase
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Account history sync (HistorySync → ConversationExporter / ThreadImporter → AuthClient) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistorySyncTest {
    @get:Rule
    val backend = TestBackend()
    /**
     * A getter, because the rule only assigns server in its before step, after this class is
     * constructed.
     */
    private val server get() = backend.server
    private val context: Context = RuntimeEnvironment.getApplication()
    private val databases = mutableListOf<AppDatabase>()

    @Before
    fun start() {
        TestBackend.signIn(context, "sync-verifier")
    }

    @After
    fun stop() {
        databases.forEach { it.close() }
    }

    /**
     * In-memory, so nothing outlives the test. Each database is recorded for stop to close.
     */
    private fun database() = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().also { databases.add(it) }

    /**
     * The preferences name includes the current account id. Clearing it gives a device with no
     * sync records for that account.
     */
    private fun syncPrefs() = context.getSharedPreferences("sync-${SecureStore.getAccountId(context)}", Context.MODE_PRIVATE)

    private fun localChat(db: AppDatabase) = runBlocking {
        val dao = db.getDao()
        // Named arguments, so every other field takes its default.
        dao.upsertConversation(ConversationEntity(id = "c1", title = "Trip plans", updatedAt = 1_000))
        dao.upsertMessage(MessageEntity("c1", MessageRole.USER, "Where should we go?", id = "m1", createdAt = 100))
        dao.upsertMessage(MessageEntity("c1", MessageRole.ASSISTANT, "Try the coast.", id = "m2", createdAt = 200))
    }

    private fun messages(db: AppDatabase, conversationId: String): List<JSONObject> = runBlocking {
        // Reads a chat's messages from HistorySync's exported JSON. first throws
        // NoSuchElementException if no exported conversation has that id.
        HistorySync(context, db).withTransaction().first { it.getString("id") == conversationId }.getJSONArray("messages")
            .let { array -> (0 until array.length()).map { array.getJSONObject(it) } }
    }

    private fun remote(path: String, method: String = "GET", body: JSONObject? = null) =
        runBlocking { AuthClient(context).request(path, method, body) }

    @Test
    fun localChatIsUploadedThenRemoteEditsComeBack() {
        val db = database()
        localChat(db)
        runBlocking { HistorySync(context, db).sync() }

        // Uploaded with the account headers, as the export JSON.
        val put = server.lastRequest("PUT", "/v1/account/history/c1")
        // The upload carries the signed-in account token as a Bearer header.
        assertEquals("Bearer ${SecureStore.getAccountToken(context)}", put.header("Authorization"))
        val stored = remote("/v1/account/history/c1")
        assertEquals("Trip plans", stored.getString("title"))
        // The first stored copy is revision 1, with both turns in creation order.
        assertEquals(1, stored.getInt("revision"))
        assertEquals(listOf("user", "assistant"), (0 until 2).map { stored.getJSONArray("messages").getJSONObject(it).getString("role") })

        // Nothing changed on either side: the next sync writes nothing.
        server.clearRequests()
        runBlocking { HistorySync(context, db).sync() }
        // No PUT at all means sync compared both sides and found nothing to write.
        assertTrue(server.requests("PUT", "/v1/account/history/*").isEmpty())

        // Another device renames the chat and adds a turn; this device pulls it in.
        stored.put("title", "Coast trip")
        stored.getJSONArray("messages").put(JSONObject().put("id", "m3").put("role", "user").put("content", "Book it.")
            .put("createdAt", 300).put("state", "complete").put("metadata", JSONObject()))
        // The edited copy still carries revision 1, so the server accepts it and answers with
        // revision 2.
        assertEquals(2, remote("/v1/account/history/c1", "PUT", stored).getInt("revision"))
        runBlocking { HistorySync(context, db).sync() }

        val local = runBlocking { db.getDao().loadConversations() }.single()
        assertEquals("Coast trip", local.title)
        assertEquals(listOf("Where should we go?", "Try the coast.", "Book it."), messages(db, "c1").map { it.getString("content") })
        // After pulling, the local record holds the remote revision 2.
        assertEquals(2, syncPrefs().getInt("revision:c1", 0))
    }

    @Test
    fun anotherDeviceImportsTheAccountHistory() {
        val first = database()
        localChat(first)
        runBlocking { HistorySync(context, first).sync() }

        // A fresh install: an empty database and no sync records.
        syncPrefs().edit().clear().commit()
        val second = database()
        runBlocking { HistorySync(context, second).sync() }

        val imported = runBlocking { second.getDao().loadConversations() }.single()
        assertEquals("c1", imported.id)
        assertEquals("Trip plans", imported.title)
        // The imported chat's preview equals its last message's text.
        assertEquals("Try the coast.", imported.lastMessagePreview)
        assertEquals(listOf("user" to "Where should we go?", "assistant" to "Try the coast."),
            messages(second, "c1").map { it.getString("role") to it.getString("content") })
    }

    @Test
    fun localEditIsPushedAndRemoteDeleteRemovesAnUnchangedChat() {
        val db = database()
        localChat(db)
        runBlocking { HistorySync(context, db).sync() }

        // Only the conversation row is replaced here; its messages stay as they were.
        runBlocking { db.getDao().upsertConversation(ConversationEntity(id = "c1", title = "Renamed here", updatedAt = 2_000)) }
        runBlocking { HistorySync(context, db).sync() }
        assertEquals("Renamed here", remote("/v1/account/history/c1").getString("title"))
        // The push moved the remote copy, and the local record, to revision 2.
        assertEquals(2, syncPrefs().getInt("revision:c1", 0))

        // Deletes at the current revision 2, as another device would.
        remote("/v1/account/history/c1?revision=2", "DELETE")
        runBlocking { HistorySync(context, db).sync() }
        assertTrue(runBlocking { db.getDao().loadConversations() }.isEmpty())
        // Removing the chat also drops its baseline record.
        assertEquals(null, syncPrefs().getString("baseline:c1", null))
    }

    @Test
    fun syncStopsWhenTheAccountChanged() {
        val db = database()
        localChat(db)
        // sync is built under the signed-in account, and the stored id changes afterwards. The
        // call must then fail with an IOException before sending any request, which the empty
        // request log confirms.
        val sync = HistorySync(context, db)
        context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).edit().putString("account-id", "account-" + "2".repeat(32)).commit()
        server.clearRequests()
        try {
            runBlocking { sync.sync() }
            fail("expected a refusal")
        } catch (e: IOException) {
            assertEquals("Account changed. Sync cancelled.", e.message)
        }
        assertTrue(server.requests().isEmpty())
    }
}
