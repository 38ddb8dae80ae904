/*
 * Suspends while collecting repository updates; the collector gets a fresh empty list and the
 * output state.
 */
package app.chat3

import C.b0_2
import androidx.compose.runtime.MutableState

class HistoryLoader(private val repository: RequestAdapter, private val output: MutableState<String>) {
    suspend fun load() {
        val list = ArrayList<Any?>()
        repository.updates.collect(b0_2(8, list, output))
    }
}
