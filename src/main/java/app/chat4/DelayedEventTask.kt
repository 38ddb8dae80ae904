package app.chat4

import kotlinx.coroutines.delay

class DelayedEventTask internal constructor(
    private val viewModel: ChatViewModel,
    private val eventName: String,
    private val eventPayload: String
) {
    suspend fun run() {
        // If the coroutine is cancelled during this wait, the event is never saved.
        delay(350)
        viewModel.repository.holder.saveEvent(eventPayload, eventName)
    }
}
