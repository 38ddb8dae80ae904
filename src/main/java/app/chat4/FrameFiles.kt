package app.chat4

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.util.UUID

/** Saves a camera frame as a JPEG in the attachments cache and returns its content URI. */
fun FrameInput(context: Context, bitmap: Bitmap): Uri? {
    val directory = File(context.cacheDir, "attachments").apply { mkdirs() }
    val file = File(directory, "frame-${UUID.randomUUID()}.jpg")
    file.outputStream().use { if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)) return null }
    return FileProvider.getUriForFile(context, "${context.packageName}.files", file)
}

/** Writes the text as UTF-8 to the document the user picked. */
fun writeReport(context: Context, uri: Uri, text: String) {
    val stream = context.contentResolver.openOutputStream(uri) ?: throw IOException("The file could not be opened.")
    stream.use { it.write(text.toByteArray()) }
}

/** Writes the state's current text to the document the user picked. */
fun writeFile(context: Context, uri: Uri, content: MutableState<String>) = writeReport(context, uri, content.value)
