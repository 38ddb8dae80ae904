/*
 * Fetches the capabilities endpoint through the auth client and copies three tool flags into
 * Compose state. Cancellation propagates. Other errors set a message, and loading is cleared on
 * every path.
 */
package app.chat4

import androidx.compose.runtime.MutableState
import app.voice.AuthClient
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

internal suspend fun loadMediaCapabilities(authClient: AuthClient, imageGenerationAvailable: MutableState<Boolean>, imageEditingAvailable: MutableState<Boolean>, audioTranscriptionAvailable: MutableState<Boolean>, errorMessage: MutableState<String?>, loading: MutableState<Boolean>) {
    try {
        // A non-object response fails the cast and a missing "tools" key throws; both land in the
        // catch. Missing flags read as false.
        val tools = (authClient.sendRequest("/v1/capabilities") as JSONObject).getJSONObject("tools")
        imageGenerationAvailable.value = tools.optBoolean("image_generation")
        imageEditingAvailable.value = tools.optBoolean("image_editing")
        audioTranscriptionAvailable.value = tools.optBoolean("audio_transcription")
    } catch (cause: Exception) {
        // CancellationException is an Exception, so without this rethrow cancellation would be
        // swallowed as an error.
        if (cause is CancellationException) throw cause
        errorMessage.value = cause.message ?: "Media tools could not load."
    } finally {
        loading.value = false
    }
}
