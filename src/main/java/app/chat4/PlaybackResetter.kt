/*
 * Suspends while calling b on the held speech object, and does nothing else.
 */
package app.chat4

import F.A0_2

class PlaybackResetter(private val speech: A0_2) {
    suspend fun run() {
        speech.b()
    }
}
