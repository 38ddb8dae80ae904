/*
 * Drains a channel and applies each value to a SessionStore in its own child coroutine, then
 * passes the store's snapshot to the current callback.
 */
package app.collect

import I.c0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

suspend fun <T : Any> CoroutineScope.forwardFlow(
    channel: Channel<T>,
    target: SessionStore,
    currentState: c0_2<SessionStoreState?>,
    callbacks: c0_2<((Any?) -> Unit)?>
) {
    for (event in channel) {
        // Prefer the newest queued value, if one is already waiting
        val value: Any = channel.tryReceive().getOrNull() ?: event
        launch {
            val current = target.state.value
            // A value equal to the current state skips both the update and the callback.
            if (value == current) return@launch
            target.update(value, currentState.value)
            val cb = callbacks.value
            cb?.invoke(target.snapshot())
        }
    }
}
