package app.chat4

import F.l3

/**
 * Passes the message through unchanged, with no blank or length check.
 */
private suspend fun ShowMessageJob ( toaster : l3 , message : String ) { l3.b(toaster, message) }

/** ShowMessageJob as the coroutine block Java launches: `new ShowMessageJob(snackbar, message, null)`. */
class ShowMessageJob(private val toaster: l3, private val message: String, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ShowMessageJob(toaster, message)
}
