package app.chat4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** On a press, clears the first flag of the composer state, then waits for the release. */
internal fun ResetFlagCoroutine(
    uiState: MutableState<ResponseFollowing>,
): suspend AwaitPointerEventScope.() -> Unit = {
    awaitFirstDown(requireUnconsumed = false)
    val readingActivity = uiState.value.readingActivity
    uiState.value = ResponseFollowing(false, readingActivity)
    waitForUpOrCancellation(PointerEventPass.Main)
}
