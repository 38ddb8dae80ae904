/*
 * Runs a suspending block inside a database transaction on the scope's dispatcher and resumes the
 * waiting continuation with the block's result.
 */
package app.database.transaction

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume

internal suspend fun AttachmentState.suspendTransaction(
    scope: CoroutineScope,
    continuation: CancellableContinuation<Any?>,
    block: suspend () -> Any?,
) {
    // The double-bang requires the scope to carry an interceptor and throws if it has none.
    val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
    val state = TransactionState(interceptor)
    // The thread-local marks the running transaction with the identity of its state element.
    val context = interceptor + state +
        suspendingTransactionId.asContextElement(System.identityHashCode(state))
    // If the transaction body throws, withContext rethrows it here and the continuation is never
    // resumed.
    continuation.resume(withContext(context) { runInTransaction(block) })
}
