/*
 * Wraps an A0_2 as a suspending coroutine block that calls b on each invocation.
 */
package app.chat4

import F.A0_2
import kotlinx.coroutines.CoroutineScope

private class RunActionJob(
    private val action: A0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.b()
    }
}
