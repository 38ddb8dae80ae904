package app.chat4

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class LayoutRefreshCoroutine(
    private val listState: LazyListState,
    private val items: ChatItems,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Index entries.size is one past the last entry.
        listState.animateScrollToItem(items.entries.size)
    }
}
