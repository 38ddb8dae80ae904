package app.chat4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** On a press, clears the first flag of the composer state, then waits for the release. */
internal fun ResetFlagCoroutine(
    uiState: MutableState<ComposerState>,
): suspend AwaitPointerEventScope.() -> Unit = {
    awaitFirstDown(requireUnconsumed = false)
    val retainedFlag = uiState.value.retainedFlag
    uiState.value = ComposerState(false, retainedFlag)
    waitForUpOrCancellation(PointerEventPass.Main)
}
