/*
 * Streams chat data into the caller's collector, picked by the variant fixed at construction:
 * variant 0 forwards the chat store's conversation search, while 1, 2 and any other value query
 * messages, attachments or generated files for one conversation. Table queries are built on the
 * store's database holder through a QueryRows object and createTransactionFlow. The call suspends
 * for as long as the chosen flow keeps emitting.
 */
package app.chat4

import app.chat.createTransactionFlow
import app.database.transaction.TransactionQuery
import app.database.transaction.bindString
import app.sync.QueryRows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal class ConversationItemsLoader(private val variant: Int, private val container: ChatViewModel) : suspend (FlowCollector<Any?>, String?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, conversationId: String?) {
        // Search turns a null id into an empty query string, and the early return keeps the table
        // queries below from being built.
        if (variant == 0) {
            container.chatStore.searchConversations(conversationId.orEmpty()).collect(collector)
            return
        }
        // With no conversation id there is nothing to bind, so one empty list is emitted instead.
        val flow: Flow<Any?> = if (conversationId == null) flowOf(emptyList<Any?>())
            else {
                val database = container.chatStore.holder
                val query: String
                val tables: Array<String>
                val type: Int
                // Any variant other than 1 or 2 falls to the generated-files query, and the joined
                // queries list messages among their tables because they filter and sort on its
                // columns.
                when (variant) {
                    1 -> {
                        query = "SELECT * FROM messages WHERE conversationId = ? ORDER BY createdAt ASC"
                        tables = arrayOf("messages")
                        type = 6
                    }
                    2 -> {
                        query = """SELECT attachments.* FROM attachments
        INNER JOIN messages ON messages.id = attachments.messageId
        WHERE messages.conversationId = ? ORDER BY messages.createdAt, attachments.filename"""
                        tables = arrayOf("attachments", "messages")
                        type = 7
                    }
                    else -> {
                        query = """SELECT generated_files.* FROM generated_files
        INNER JOIN messages ON messages.id = generated_files.messageId
        WHERE messages.conversationId = ? ORDER BY messages.createdAt, generated_files.filename"""
                        tables = arrayOf("generated_files", "messages")
                        type = 8
                    }
                }
                // The statement has one argument slot, which bindString fills at index 1 with the
                // conversation id.
                val statement = TransactionQuery.acquire(query, 1)
                statement.bindString(conversationId, 1)
                h4.G_2.f(createTransactionFlow(database.database, tables, QueryRows(database, statement, type)))
            }
        flow.collect(collector)
    }
}
