package C

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged flow collector HistoryLoader builds (kind 8): each value is added to list, and output
 * shows the values collected so far, one a line.
 */
class b0_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val list: MutableList<Any?>,
    private val output: MutableState<String>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        list.add(value)
        output.value = list.joinToString("\n")
    }
}
