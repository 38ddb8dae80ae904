/*
 * Publishes the trimmed query after 250 ms; a run cancelled during the wait writes nothing.
 */
package app.chat4

import kotlinx.coroutines.delay

class DelayedSearchTask internal constructor(
    private val viewModel: ChatViewModel,
    private val query: String
) {
    suspend fun run() {
        delay(250)
        viewModel.messageQuery.value = query.trim()
    }
}
