package app.chat4

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the scroll targets startVoiceSession's snapshotFlow computes (VoiceTask 7: the last index
 * while the list follows the response and the final item is not fully shown, else -1) and scrolls
 * the list to each target.
 */
class VoiceStep(
    private val listState: t.v_2,
    follow: androidx.compose.runtime.MutableState<*>,
    state: I.V0_2<*>,
    kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val index = value as Int
        if (index >= 0) listState.real.scrollToItem(index)
    }
}
