package app.chat4

import F.A0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import material.ActionRunner

/** Closes the drawer behind the runner (material.ActionRunner holds the DrawerState). */
internal suspend fun ActionRunner.execute() {
    (this as? A0_2 ?: A0_2(real)).b()
}

/** resetSessionJob as the coroutine body Java builds with `new ResetSessionJob(runner, null)`. */
class ResetSessionJob(private val runner: ActionRunner, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetSessionJob(runner)
}

/** stopSessionJob as a coroutine body. */
class StopSessionJob(private val runner: ActionRunner, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = stopSessionJob(runner)
}

/** runPendingActionJob as a coroutine body. */
class RunPendingActionJob(private val runner: ActionRunner, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runPendingActionJob(runner as? A0_2 ?: A0_2(runner.real))
}

/** The last drawer item's job: closes the drawer like the others. */
class PublishCoroutine(private val runner: ActionRunner, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runner.execute()
}
