package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The rename field's Save (ActionHandler kind 3) as Java launches it: renames the open chat to title (TextLogWriter). */
class UpdateTitleJob(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val title: String,
    private val viewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TextLogWriter(title, viewModel).run()
}
