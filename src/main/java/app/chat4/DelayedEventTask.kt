/*
 * Waits 350 ms and then saves the event through the chat store, passing the payload before the
 * name. Cancelling the coroutine during the delay drops the event unsaved.
 */
package app.chat4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedEventTask internal constructor(
    private val viewModel: ChatViewModel,
    private val eventName: String,
    private val eventPayload: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(350)
        viewModel.chatStore.holder.saveEvent(eventPayload, eventName)
    }
}
