/*
 * Installs a pointer-input block that runs ResetFlagCoroutine on the shared ResponseFollowing
 * state.
 */
package app.chat4

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

                /**
                 * Hands every pointer gesture to ResetFlagCoroutine, one gesture at a time.
                 */
                private class StateObserver(
                    private val uiState: MutableState<ResponseFollowing>,
                ) : suspend (PointerInputScope) -> Unit {
                    override suspend fun invoke(scope: PointerInputScope) {
                        // awaitEachGesture repeats its block for each new gesture until the
                        // pointer input is cancelled.
                        scope.awaitEachGesture(ResetFlagCoroutine(uiState))
                    }
                }
