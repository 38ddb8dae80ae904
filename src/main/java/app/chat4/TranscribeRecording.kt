/*
 * Transcribes a recording URI into the chat input. It loads the file on the IO dispatcher, sends
 * it through the auth client's TranscribeFile, and writes the capped text via onInputChanged.
 * Loading stays true for the whole run. Cancellation propagates, and any other failure becomes the
 * error message.
 */
package app.chat4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.attachments.AttachmentLoader
import app.voice.AuthClient
import app.voice.TranscribeFile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun transcribeRecording(context: Context, uri: Uri, authClient: AuthClient, viewModel: ChatViewModel, onDone: () -> Unit, loading: MutableState<Boolean>, errorMessage: MutableState<String?>) {
    loading.value = true
    try {
        // A null load result throws an IllegalStateException whose message the general catch
        // shows.
        val attachment = withContext(Dispatchers.IO) { AttachmentLoader(context, uri).load() } ?: error("Recording could not be opened.")
        // The transcript is capped at 100,000 characters. onDone runs only after the input is
        // updated.
        viewModel.onInputChanged(authClient.TranscribeFile(attachment).take(100_000))
        onDone()
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        errorMessage.value = cause.message ?: "Recording could not be transcribed."
    } finally {
        loading.value = false
    }
}
