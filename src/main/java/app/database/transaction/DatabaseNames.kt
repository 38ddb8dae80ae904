package app.database.transaction

import androidx.room.RoomDatabase
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

// Room's classes under the names the transaction and query files use.
typealias x_2 = o1.x_2
typealias AttachmentState = RoomDatabase
typealias SqlQuery = TransactionQuery

object TransactionQuery {
    fun acquire(sql: String, argumentCount: Int): o1.x_2 = o1.x_2.h(sql, argumentCount)
}

fun o1.x_2.bindString(value: String, index: Int) = w(value, index)

/** The coroutine context element of a running transaction, as Room's (internal) TransactionElement. */
class TransactionState(val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<TransactionState>

    override val key: CoroutineContext.Key<TransactionState> get() = Key
    val currentTransactionDepth = AtomicInteger(0)
}
