/*
 * Exercises the chat database that AppDatabaseProvider opens. One test hand-builds a version-1
 * file that the provider must migrate to version 4 with its rows kept. Another round-trips
 * conversations, messages, attachments and generated files through the DAO upserts and deletes. A
 * third checks the order readers get. Each test opens its database through the provider, which
 * caches it in the shared databases map, so closeDatabases must close and drop every cached entry
 * after each test. Messages are read back with a raw SQL query, run through
 * executeWithCancellation or observed through createTransactionFlow.
 */
package app.sync

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.CancellationSignal
import org.robolectric.RuntimeEnvironment
import app.chat.createTransactionFlow
import app.chat.executeWithCancellation
import app.chat.runInTransaction
import com.fenlerel.app.data.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatDatabaseTest {
    /**
     * The Robolectric application, so shared preferences and database paths land in the test's
     * sandbox.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabases() {
        // Every cached database is closed before the map is cleared. Clearing alone would leave
        // open handles, and keeping entries would give the next test a closed or stale instance.
        AppDatabaseProvider.databases.values.forEach { (it as AppDatabase).close() }
        AppDatabaseProvider.databases.clear()
    }

    /**
     * Goes through the provider's cache, so closeDatabases reaches the returned instance.
     */
    private fun database(): AppDatabase = AppDatabaseProvider.INSTANCE.openDatabase(context, true)

    /**
     * Builds a complete USER message whose text derives from its id. Two calls with the same id,
     * conversation and time are therefore equal, which lets assertions compare whole lists.
     */
    private fun message(id: String, conversationId: String, createdAt: Long) =
        MessageEntity(id, conversationId, MessageRole.USER, "text $id", null, createdAt, MessageStatus.COMPLETE, ReasoningStatus.NONE, null, "", null)

    /**
     * Reads all messages sorted by createdAt ascending, independent of any DAO ordering. The
     * result comes back untyped and is cast to the entity list.
     */
    private suspend fun messages(db: AppDatabase): List<MessageEntity> {
        val query = o1.x_2.h("SELECT * FROM messages ORDER BY createdAt ASC", 0)
        @Suppress("UNCHECKED_CAST")
        return executeWithCancellation(db, CancellationSignal(), QueryRows(db.getDao(), query, 1)) as List<MessageEntity>
    }

    @Test
    fun version1DatabaseIsMigratedToVersion4WithItsRows() = runBlocking {
        // Stores account id "a1", and the file created next is named after it. The test relies on
        // getDatabase resolving to that file.
        context.getSharedPreferences("iagent-secure", 0).edit().putString("account-id", "a1").commit()
        // The sandbox's databases directory may not exist yet, so it is created first. The use
        // block closes this raw connection before the app opens the same file.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("iagent-a1.db").apply { parentFile!!.mkdirs() }, null).use { old ->
            old.execSQL("CREATE TABLE conversations (id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL, createdAt INTEGER NOT NULL, updatedAt INTEGER NOT NULL, lastMessagePreview TEXT NOT NULL, pinned INTEGER NOT NULL, archived INTEGER NOT NULL)")
            old.execSQL("CREATE TABLE messages (id TEXT NOT NULL PRIMARY KEY, conversationId TEXT NOT NULL, role TEXT NOT NULL, content TEXT NOT NULL, reasoning TEXT, createdAt INTEGER NOT NULL, status TEXT NOT NULL, FOREIGN KEY(conversationId) REFERENCES conversations(id) ON UPDATE NO ACTION ON DELETE CASCADE)")
            old.execSQL("INSERT INTO conversations VALUES ('c1', 'Old chat', 1, 2, 'hello', 1, 0)")
            old.execSQL("INSERT INTO messages VALUES ('m1', 'c1', 'USER', 'hello', NULL, 3, 'COMPLETE')")
            // Marks the file as schema version 1, which makes Room run its migrations up to 4
            // rather than treat the file as current.
            old.version = 1
        }
        val db = AppDatabaseProvider.getDatabase(context)

        // The stored integers 1 and 0 read back as pinned true and archived false. The fields that
        // the old schema lacked come back as "" and false after migration.
        assertEquals(listOf(ConversationEntity("c1", "Old chat", 1, 2, "hello", true, false, "", false)), db.getDao().loadConversations())
        assertEquals(listOf(MessageEntity("m1", "c1", MessageRole.USER, "hello", null, 3, MessageStatus.COMPLETE, ReasoningStatus.NONE, null, "", null)), messages(db))
        // The file's own version must now read 4.
        assertEquals(4, db.openHelper.readableDatabase.version)
        // The attachments table exists after migration and starts empty.
        assertEquals(emptyList<AttachmentEntity>(), db.getDao().allAttachments())
    }

    @Test
    fun conversationWithMessagesAttachmentsAndFilesRoundTripsAndCascades() = runBlocking {
        val db = database()
        val dao = db.getDao()
        val conversation = ConversationEntity("c1", "Chat", 5, 6, "preview", false, false, "draft", false)
        // The attachment belongs to m1 and the generated file to m2. Deleting m2 later therefore
        // shows the file going with its message while m1's attachment stays.
        val attachment = AttachmentEntity("a1", "m1", "a.txt", "text/plain", 3, "content://a", null, AttachmentStatus.READY, 100, null)
        val file = GeneratedFileEntity("f1", "m2", "f.png", "image/png", 9, "https://v", "https://d", GeneratedFileStatus.AVAILABLE, 0, null, null)
        dao.upsertConversation(conversation)
        dao.upsertMessage(message("m1", "c1", 10))
        dao.upsertMessage(message("m2", "c1", 20))
        dao.upsertAttachment(attachment)
        dao.upsertGeneratedFile(file)
        // A second upsert updates in place and keeps the children.
        dao.upsertConversation(ConversationEntity("c1", "Renamed", 5, 7, "preview", true, false, "draft", false))
        // Clears the draft of c1 to "", which the later equality check on the conversation
        // expects.
        dao.updateDraft("", "c1")
        // An upsert with the same id replaces status, progress and savedUri in place instead of
        // adding a row.
        dao.upsertGeneratedFile(file.copy(status = GeneratedFileStatus.SAVED, progress = 100, savedUri = "content://f"))

        assertEquals(listOf(ConversationEntity("c1", "Renamed", 5, 7, "preview", true, false, "", false)), dao.loadConversations())
        assertEquals(listOf(message("m1", "c1", 10), message("m2", "c1", 20)), messages(db))
        assertEquals(listOf(attachment), dao.allAttachments())
        assertEquals(listOf(file.copy(status = GeneratedFileStatus.SAVED, progress = 100, savedUri = "content://f")), dao.allGeneratedFiles())

        // Keeps only m1 among c1's messages. m2 is removed, and its generated file f1 disappears
        // with it.
        dao.deleteMissingMessages("c1", listOf("m1"))
        assertEquals(listOf(message("m1", "c1", 10)), messages(db))
        assertEquals(emptyList<GeneratedFileEntity>(), dao.allGeneratedFiles())

        // Deletes the whole chat in one transaction. The conversation, the remaining message m1
        // and m1's attachment a1 are all gone afterwards.
        runInTransaction(db, dao.deleteChatCallable("c1"))
        assertEquals(emptyList<ConversationEntity>(), dao.loadConversations())
        assertEquals(emptyList<MessageEntity>(), messages(db))
        assertEquals(emptyList<AttachmentEntity>(), dao.allAttachments())
    }

    @Test
    fun conversationsAndMessagesComeInTheOrderTheCallersRead() = runBlocking {
        val db = database()
        val dao = db.getDao()
        // "late" has updatedAt 30 and "early" 10.
        dao.upsertConversation(ConversationEntity("late", "Late", 1, 30, "", false, false, "", false))
        dao.upsertConversation(ConversationEntity("early", "Early", 1, 10, "", false, false, "", false))
        // Inserted out of time order (20 before 10), so only the ORDER BY in the query can yield
        // m1, m2.
        dao.upsertMessage(message("m2", "late", 20))
        dao.upsertMessage(message("m1", "late", 10))
        // "early" is pinned here with 40, yet the expected load order below stays late then early.
        // A change to loadConversations' sort order would break this assertion.
        dao.toggleChatPinned("early", true, 40)

        assertEquals(listOf("late", "early"), dao.loadConversations().map { it.id })
        val query = o1.x_2.h("SELECT * FROM messages WHERE conversationId = ? ORDER BY createdAt ASC", 1)
        query.w("late", 1)
        // Observes the messages table; first() takes the first emission, which already holds both
        // rows in createdAt order.
        val flow = createTransactionFlow(db, arrayOf("messages"), QueryRows(dao, query, 6))
        assertEquals(listOf("m1", "m2"), (flow.first() as List<*>).map { (it as MessageEntity).id })
    }
}
