/*
 * Writes the content state to a URI on the IO dispatcher, then sets the result state to a success
 * message, or on failure to the exception's message or a fallback.
 */
package app.chat4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileSaver(
    private val context: Context,
    private val uri: Uri,
    private val content: MutableState<String>,
    private val result: MutableState<String>,
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                writeFile(context, uri, content)
            }
            result.value = "File saved."
        } catch (error: Exception) {
            // Rethrown so that a cancelled save stops its coroutine instead of being reported as a
            // failure.
            if (error is CancellationException) throw error
            result.value = error.message ?: "File could not be saved."
        }
    }
}
