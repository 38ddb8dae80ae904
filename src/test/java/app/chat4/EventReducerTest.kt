/*
 * Tests EventReducer, and the throttled write in SendMessageJob.sendMessageInternal, against an
 * in-memory Room database with no server. Each test builds a Send, which creates the assistant
 * message and the holders that the reducer and the write step share, as a send does. It then feeds
 * a fixed list of events or writes into them and reads the stored row back with a raw query over
 * the messages table. The view model receives errorMessage, and its settings value is read as the
 * set of message ids that may not be retried.
 */
package app.chat4

import android.os.SystemClock
import androidx.room.Room
import app.chat.ChatStore
import app.chat.ChatSupport
import app.database.transaction.TransactionQuery
import app.sync.ConversationEntity
import app.sync.QueryRows
import app.chat.ConnectivityMonitor
import app.sync.MessageEntity
import app.sync.MessageRole
import app.sync.MessageStatus
import app.sync.ReasoningStatus
import app.voice.ChatCompleted
import app.voice.ContentDelta
import app.voice.ErrorEvent
import app.voice.ReasoningDelta
import app.voice.ReasoningStarted
import com.fenlerel.app.data.AppDatabase
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventReducerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * In-memory and created per test instance, so each test starts empty and close discards
     * everything.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val store = ChatStore(db.chatDao(), null)
    private val viewModel = ChatViewModel(store, ConnectivityMonitor(app))

    @After
    fun close() = db.close()

    /** The shared state of one send, as SendMessageJob builds it. */
    private inner class Send(scope: CoroutineScope) {
        // This row is not written here; stored() can only find it once the reducer or the write
        // step has saved it under conversation c1, which each test creates first.
        val assistant = MessageEntity(conversationId = "c1", role = MessageRole.ASSISTANT, content = "", status = MessageStatus.STREAMING)
        val done = V3.q_2()
        val tracker = ActivityTracker()
        val reasoningStatus = V3.u_2<ReasoningStatus>().apply { d = ReasoningStatus.NONE }
        val reasoning = V3.u_2<String>().apply { d = "" }
        val statusText = V3.u_2<String?>()
        val content = V3.u_2<String>().apply { d = "" }
        val error = V3.u_2<String?>()
        val lastFlush = V3.t_2()
        val pendingFlush = V3.u_2<Job?>()
        // Arguments follow the reducer's parameter order: the tracker's entries go in beside the
        // tracker itself, and the last one is built from the scope given to Send, which each test
        // passes as its runBlocking scope.
        val reducer = EventReducer(
            done, tracker, reasoningStatus, reasoning, statusText, tracker.entries, viewModel, assistant, content, error,
            lastFlush, pendingFlush, e4.v_2.of(scope),
        )

        // Blocks on the query, and single fails unless exactly one row has the assistant's id.
        fun stored(): MessageEntity = runBlocking { messages().single { it.id == assistant.id } }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun messages(): List<MessageEntity> {
        // Reads every row of messages through the app's query path; the result is cast to
        // List<MessageEntity>, hence the suppressed warning.
        val query = TransactionQuery.acquire("SELECT * FROM messages", 0)
        return ChatSupport.query(db, android.os.CancellationSignal(), QueryRows(db.chatDao(), query, 1)) as List<MessageEntity>
    }

    /**
     * The assistant id is looked up in this set to tell whether a failed reply was marked as not
     * retryable.
     */
    private fun nonRetryable() = viewModel.settings.value as Set<*>

    @Test
    fun streamedTextAndReasoningEndAsACompletedMessage() = runBlocking {
        store.upsertConversationFor("c1")
        val send = Send(this)
        // Reasoning r1 opens and gets one delta, then two content deltas join into "2 + 3 = 5".
        // ChatCompleted with true as its third argument ends the row COMPLETE; the next test's
        // false ends it FAILED.
        flowOf(
            ReasoningStarted("r1"), ReasoningDelta("Adding.", "r1"), ContentDelta("2 + 3 "), ContentDelta("= 5"),
            ChatCompleted(null, null, true), ContentDelta(" late"),
        ).collect(send.reducer)

        val message = send.stored()
        assertEquals(MessageStatus.COMPLETE, message.status)
        // a completion without text keeps the streamed text; events after it are ignored
        assertEquals("2 + 3 = 5", message.content)
        assertEquals("Adding.", message.reasoning)
        assertEquals(ReasoningStatus.COMPLETE, message.reasoningStatus)
        // done is set once the completion has been handled.
        assertTrue(send.done.d)
        assertNull(viewModel.errorMessage.value)
    }

    @Test
    fun incompleteCompletionIsSavedAsFailedWithANotice() = runBlocking {
        store.upsertConversationFor("c1")
        val send = Send(this)
        // The notice goes both onto the row and onto the view model's errorMessage, while the text
        // streamed so far is kept.
        flowOf(ContentDelta("partial"), ChatCompleted(null, null, false)).collect(send.reducer)

        val message = send.stored()
        assertEquals(MessageStatus.FAILED, message.status)
        assertEquals("partial", message.content)
        assertEquals("The response could not be completed. Your partial response was saved.", message.errorMessage)
        assertEquals(message.errorMessage, viewModel.errorMessage.value)
    }

    @Test
    fun listedErrorCodesDecideRetryabilityElseTheEventFlag() = runBlocking {
        store.upsertConversationFor("c1")
        // Each case is (code, the event's retryable flag, expected retryability). forbidden and
        // duplicate_request stay non-retryable despite a true flag; timeout_error and
        // connection_interrupted stay retryable despite a false one; an unlisted or null code
        // follows the flag.
        val cases = listOf(
            Triple("forbidden", true, false), Triple("duplicate_request", true, false),
            Triple("timeout_error", false, true), Triple("connection_interrupted", false, true),
            Triple("something_else", true, true), Triple(null, false, false),
        )
        // Each case gets a fresh Send and so a new assistant id, so membership is checked for that
        // case alone even though the shared view model's set grows across cases.
        for ((code, flag, retryable) in cases) {
            val send = Send(this)
            flowOf(ErrorEvent("Failed: $code", code, flag)).collect(send.reducer)

            val message = send.stored()
            assertEquals(MessageStatus.FAILED, message.status)
            assertEquals("Failed: $code", message.errorMessage)
            assertEquals("Failed: $code", viewModel.errorMessage.value)
            // The code is the failure message, naming the case that broke.
            assertEquals(code, !retryable, send.assistant.id in nonRetryable())
        }
    }

    @Test
    fun writesCloserThan120msAreCoalescedIntoOneDelayedWrite() = runBlocking {
        store.upsertConversationFor("c1")
        val send = Send(this)
        // Moving the clock 10 s ahead keeps the first write out of the 120 ms window, so it is
        // written at once.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        val scope = this
        // Sets the content, then runs the same write step a send uses, passing the shared holders
        // in that step's parameter order.
        suspend fun write(text: String) {
            send.content.d = text
            SendMessageJob.sendMessageInternal(
                send.lastFlush, send.pendingFlush, viewModel, send.assistant, send.content, send.reasoning,
                send.reasoningStatus, send.statusText, send.tracker, send.error, scope,
            )
        }
        write("a")
        assertEquals("a", send.stored().content)
        // An immediate write records the current clock time in lastFlush.
        assertEquals(SystemClock.elapsedRealtime(), send.lastFlush.d)

        // 50 ms after the last flush is inside the 120 ms window counted from lastFlush.
        ShadowSystemClock.advanceBy(Duration.ofMillis(50))
        write("ab")
        write("abc")
        // both are held back; one delayed write is pending
        assertEquals("a", send.stored().content)
        assertTrue(send.pendingFlush.d != null)

        // After a 300 ms wait the single pending write has stored the newest content, abc,
        // skipping ab, and cleared pendingFlush; writing never marks the send done.
        delay(300)
        assertEquals("abc", send.stored().content)
        assertNull(send.pendingFlush.d)
        assertFalse(send.done.d)
    }

    /**
     * Inserts a conversation with only its id, so messages written for c1 belong to a conversation
     * row.
     */
    private suspend fun ChatStore.upsertConversationFor(id: String) {
        dao.upsertConversation(ConversationEntity(id = id))
    }
}
