package app.chat4

import F.A0_2

class PlaybackStopper(private val speech: A0_2) {
    suspend fun run() {
        // Exceptions from this call reach the caller; nothing is caught here.
        speech.b()
    }
}
