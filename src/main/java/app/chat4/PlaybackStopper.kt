/*
 * Calls b on the held speech object as a coroutine block. Invoke ignores its scope, and the
 * secondary constructor drops its continuation.
 */
package app.chat4

import F.A0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlaybackStopper(private val speech: A0_2) : suspend (CoroutineScope) -> Unit {
    constructor(speech: A0_2, completion: Continuation<*>?) : this(speech)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        speech.b()
    }
}
