/*
 * Writes the report text to a URI on the IO dispatcher as a coroutine block. Only a failure
 * touches the status state, which gets the exception's message or a fallback.
 */
package app.chat4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportSaver(
    private val context: Context,
    private val uri: Uri,
    private val reportText: String,
    private val status: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java builds: `new ReportSaver(context, uri, text, status, null)`. */
    constructor(context: Context, uri: Uri, reportText: String, status: MutableState<String>, completion: Continuation<*>?) : this(context, uri, reportText, status)

    /**
     * The scope is ignored, and the write runs in whatever coroutine launched this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                writeReport(context, uri, reportText)
            }
        } catch (error: Exception) {
            // Cancellation is rethrown rather than written to status, so a cancelled save still
            // ends its coroutine.
            if (error is CancellationException) throw error
            status.value = error.message ?: "Report could not be saved."
        }
    }
}
