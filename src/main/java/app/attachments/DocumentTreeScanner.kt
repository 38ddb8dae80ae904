/*
 * Walks a folder chosen with the Storage Access Framework and collects up to ten validated
 * attachments, along with a skipped count and a truncation flag. A nested recursive function
 * queries each folder's children, goes down into subfolders and loads each file. The list, the
 * counters and one set of seen document ids are shared across the whole walk. Limits on depth,
 * folders and entries can end the walk early and mark it truncated.
 */
package app.attachments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import app.sync.PendingAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

suspend fun scanTree(
    treeUri: Uri,
    requestedCount: Int,
    context: Context
): FolderImport = withContext(Dispatchers.IO) {
    require(treeUri.scheme == "content" && DocumentsContract.isTreeUri(treeUri)) {
        "Choose a folder with Android's file picker."
    }
    // A request of 25 becomes 10. Zero or a negative number becomes 0, so nothing is scanned and
    // the result is reported as truncated.
    val maxItems = requestedCount.coerceIn(0, 10)
    val imports: MutableList<PendingAttachment> = mutableListOf()
    val seenDirectories = mutableSetOf<String>()
    var visited = 0
    var skipped = 0
    var truncated = false
    // If read access cannot be persisted, the failure is ignored and the scan continues with the
    // access it already has.
    runCatching {
        context.contentResolver.takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    if (maxItems > 0) {
        suspend fun scanFolder(
            parentId: String,
            depth: Int
        ) {
            // The root is at depth 0, so folders down to depth 5 are read. The set also holds file
            // ids, so the cap of 128 counts folders and files together.
            if (depth > 5 || seenDirectories.size >= 128 || imports.size >= maxItems) { truncated = true; return }
            if (!seenDirectories.add(parentId)) return
            val scanUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, parentId)
            // If the cursor is null, an IOException is thrown, and it ends the whole scan, not
            // just this folder.
            context.contentResolver.query(scanUri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE), null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // This counter runs across every folder, so the 129th entry seen anywhere
                    // stops the scan.
                    if (visited++ >= 128 || imports.size >= maxItems) { truncated = true; break }
                    val documentId = cursor.getString(0)
                    val displayName = cursor.getString(1).orEmpty()
                    // Hidden entries and common build/dependency folders are not imported
                    if (displayName.startsWith('.') || displayName in listOf("node_modules", "build", "dist")) {
                        skipped++
                        continue
                    }
                    if (cursor.getString(2) == DocumentsContract.Document.MIME_TYPE_DIR) {
                        scanFolder(documentId!!, depth + 1)
                        continue
                    }
                    // Files share the id set with folders, so a file id that was already seen
                    // counts as skipped.
                    if (!seenDirectories.add(documentId!!)) { skipped++; continue }
                    val fileUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId)
                    val imported = withContext(Dispatchers.IO) { AttachmentLoader(context, fileUri).load() }
                    // Only a null result from validate lets the attachment in.
                    if (imported != null && AttachmentValidator.validate(imported) == null) imports.add(imported) else skipped++
                }
            } ?: throw IOException("This folder could not be read. Choose another folder.")
        }
        scanFolder(DocumentsContract.getTreeDocumentId(treeUri), 0)
    } else truncated = true
    FolderImport(imports, skipped, truncated)
}
