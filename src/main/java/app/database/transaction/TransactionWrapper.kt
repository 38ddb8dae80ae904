/*
 * Wraps a block in begin, success and end transaction calls, and counts nesting depth on the
 * TransactionState that suspendTransaction puts in the context.
 */
package app.database.transaction

import kotlin.coroutines.coroutineContext

suspend fun AttachmentState.runInTransaction(block: suspend () -> Any?): Any? {
    val state = coroutineContext[TransactionState]!!
    state.currentTransactionDepth.incrementAndGet()
    try {
        beginTransaction()
        try {
            val elementResult = block()
            setTransactionSuccessful()
            return elementResult
        } finally {
            endTransaction()
        }
    } finally {
        // A negative depth means more releases than starts, and it is reported after
        // endTransaction has already run.
        if (state.currentTransactionDepth.decrementAndGet() < 0) {
            throw IllegalStateException("Transaction was never started or was already released.")
        }
    }
}
