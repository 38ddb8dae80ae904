/*
 * Animates the list to the item just after the last message; the scope argument goes unused.
 */
package app.chat4

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class LayoutRefreshCoroutine(
    private val listState: LazyListState,
    private val items: ChatUiState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Index messages.size is one past the last message.
        listState.animateScrollToItem(items.messages.size)
    }
}
