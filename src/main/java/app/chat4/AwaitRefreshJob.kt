package app.chat4

import F.A0_2

/**
 * Suspends until host.b() returns; any exception from it reaches the caller.
 */
private suspend fun AwaitRefreshJob (host: A0_2) { host.b() }

/** AwaitRefreshJob as the coroutine body Java builds with `new AwaitRefreshJob(runner, null)`. */
class AwaitRefreshJob(private val runner: material.ActionRunner, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = AwaitRefreshJob(runner as? A0_2 ?: A0_2(runner.real))
}
