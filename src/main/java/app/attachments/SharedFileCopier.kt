/*
 * Copies a shared content URI into a private cache file. Returns the attachment with the copied
 * size and a FileProvider URI, or null on any rejection or failure.
 */
package app.attachments

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.sync.PendingAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

suspend fun copySharedFile(context: Context, uri: Uri): PendingAttachment? {
    if (uri.scheme != "content") return null
    val source = withContext(Dispatchers.IO) { AttachmentLoader(context, uri).load() } ?: return null
    // Empty files and files over 26,214,400 bytes (25 MiB) are turned away before copying.
    if (source.byteSize !in 1L..26_214_400L) return null
    val directory = File(context.cacheDir, "attachments").apply { mkdirs() }
    val target = File(directory, "shared-${UUID.randomUUID()}")
    return try {
        // Reads from the loader's localUri rather than the uri argument.
        context.contentResolver.openInputStream(Uri.parse(source.localUri)).use { input ->
            checkNotNull(input) { "Unable to read shared file" }
            target.outputStream().use { output ->
                var total = 0L
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    total += read
                    // The stream can yield more than the reported size, so the limit is also
                    // checked while copying. Going over it throws, and the catch block handles it.
                    require(total <= 26_214_400L) { "Shared file is too large" }
                    output.write(buffer, 0, read)
                }
            }
        }
        source.copy(
            byteSize = target.length(),
            localUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.files",
                target
            ).toString()
        )
    } catch (_: Exception) {
        // Any exception, including a null stream, deletes the partial copy.
        target.delete()
        null
    }
}
