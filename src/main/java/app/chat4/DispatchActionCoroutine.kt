package app.chat4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** On a press, runs the current action, then waits for the release. */
internal fun DispatchActionCoroutine(
    actionState: MutableState<() -> Unit>,
): suspend AwaitPointerEventScope.() -> Unit = {
    awaitFirstDown(requireUnconsumed = false)
    actionState.value()
    waitForUpOrCancellation(PointerEventPass.Main)
}
