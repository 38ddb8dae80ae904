/*
 * Checks ChatStore.searchConversations on a fresh provider-opened database. An empty query lists
 * every non-archived chat, with the pinned one first. A term matches a title, a preview or a
 * message body regardless of case. After each test the database is closed and the provider's cache
 * is cleared.
 */
package app.sync

import org.robolectric.RuntimeEnvironment
import app.chat.ChatStore
import com.fenlerel.app.data.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatStoreSearchTest {
    /**
     * Opened when the test instance is built. JUnit builds one instance per test method, so each
     * test gets its own database.
     */
    private val db: AppDatabase = AppDatabaseProvider.INSTANCE.openDatabase(RuntimeEnvironment.getApplication(), true)

    @After
    fun close() {
        db.close()
        AppDatabaseProvider.databases.clear()
    }

    @Test
    fun searchMatchesTitlePreviewOrMessageTextPinnedFirstWithoutArchived() = runBlocking {
        val dao = db.getDao()
        dao.upsertConversation(ConversationEntity("plain", "Groceries", 1, 50, "", false, false, "", false))
        dao.upsertConversation(ConversationEntity("pinned", "Trip", 1, 10, "Packing list", true, false, "", false))
        dao.upsertConversation(ConversationEntity("archived", "Old trip", 1, 60, "", false, true, "", false))
        dao.upsertConversation(ConversationEntity("body", "Notes", 1, 40, "", false, false, "", false))
        dao.upsertMessage(MessageEntity("m1", "body", MessageRole.USER, "a TRIP to Rome", null, 1, MessageStatus.COMPLETE, ReasoningStatus.NONE, null, "", null))
        val store = ChatStore(dao, null)

        // pinned (updatedAt 10) comes before plain (50) and body (40), so pinning outranks
        // recency. Among the unpinned chats the newer one comes first. archived (60) is left out
        // although it is the newest.
        assertEquals(listOf("pinned", "plain", "body"), store.searchConversations("").first().map { it.id })
        // "trip" matches pinned's title "Trip" and body's message "a TRIP to Rome" despite the
        // case. "Old trip" matches too but is archived; plain matches nothing.
        assertEquals(listOf("pinned", "body"), store.searchConversations("trip").first().map { it.id })
    }
}
