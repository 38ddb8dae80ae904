/*
 * Calls b() on the refresher each time it is invoked; the continuation parameter is accepted and
 * ignored.
 */
package app.chat4

import kotlinx.coroutines.CoroutineScope

internal class RunAction(
    private val refresher: F.A0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refresher.b()
    }
}
