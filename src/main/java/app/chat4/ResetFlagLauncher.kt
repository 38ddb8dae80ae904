/*
 * awaitEachGesture restarts after each gesture ends, so each press rebuilds ResponseFollowing with
 * false while keeping its readingActivity.
 */
package app.chat4

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** Runs [ResetFlagCoroutine] for every gesture. */
internal class ResetFlagLauncher(
    private val uiState: MutableState<ResponseFollowing>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(coroutineScope: PointerInputScope) {
        coroutineScope.awaitEachGesture(ResetFlagCoroutine(uiState))
    }
}
