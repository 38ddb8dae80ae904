package app.chat4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportSaver(
    private val context: Context,
    private val uri: Uri,
    private val reportText: String,
    private val status: MutableState<String>,
) {
    suspend fun run() {
        try {
            // The blocking write runs on the IO dispatcher, off the caller's thread.
            withContext(Dispatchers.IO) {
                writeReport(context, uri, reportText)
            }
        } catch (error: Exception) {
            // Only failures set status; a successful save leaves it unchanged.
            status.value = error.message ?: "Report could not be saved."
        }
    }
}
