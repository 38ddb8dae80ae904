package app.chat4

import F.A0_2

/**
 * Suspends until host.b() returns; any exception from it reaches the caller.
 */
private suspend fun AwaitSessionJob (host: A0_2) { host.b() }

/** AwaitSessionJob as the coroutine body Java builds with `new AwaitSessionJob(runner, null)`. */
class AwaitSessionJob(private val runner: material.ActionRunner, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = AwaitSessionJob(runner as? A0_2 ?: A0_2(runner.real))
}
