/*
 * Runs transform-gesture detection inside a pointer input block and hands every gesture event to a
 * ZoomGestureHandler built over the two given states. StateCollector adapts this to the suspend
 * lambda that pointerInput expects.
 */
package app.chat4

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.collectState(value: MutableState<*>, doneLoading: MutableState<Boolean>) {
    // onGesture receives the centroid, pan, zoom factor and rotation in degrees for each event,
    // and detection suspends for as long as the pointer input block stays active.
    @Suppress("UNCHECKED_CAST")
    detectTransformGestures(onGesture = ZoomGestureHandler(I.c0_2.of(value), I.c0_2.of(doneLoading)) as (Offset, Offset, Float, Float) -> Unit)
}

/** collectState as the pointerInput block Java builds with `new StateCollector(scale, offset, null)`. */
class StateCollector(
    private val value: MutableState<*>,
    private val doneLoading: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.collectState(value, doneLoading)
}
