/*
 * Robolectric tests of attachment import through FakeDocuments, a content provider registered
 * under the docs.test authority. They cover loading one picked document, counting bytes when the
 * size is unknown, walking a folder with scanTree, and copying a shared file. FakeDocuments keeps
 * its documents in a companion map shared by every instance. Each test clears that map and creates
 * the provider again, and put stores a document together with its byte stream.
 */
package app.attachments

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import app.sync.AttachmentStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A document provider in memory: id -> document; folders list their children. */
class FakeDocuments : ContentProvider() {
    /**
     * A document whose sizeKnown is false reports a null _size, so the code under test has to
     * count the bytes itself. Only a folder lists child ids.
     */
    class Doc(val name: String, val mime: String?, val bytes: ByteArray = ByteArray(0), val sizeKnown: Boolean = true, val children: List<String> = emptyList())

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // A null projection falls back to name and size. Any other column is filled only when a
        // caller asks for it.
        val columns = projection ?: arrayOf("_display_name", "_size")
        val cursor = MatrixCursor(columns)
        val id = DocumentsContract.getDocumentId(uri)
        // A URI ending in /children lists a folder, so the rows are its children. Any other URI
        // gives one row for the document itself. getValue throws for an unknown id.
        val ids = if (uri.path!!.endsWith("/children")) docs.getValue(id).children else listOf(id)
        for (child in ids) {
            val doc = docs.getValue(child)
            cursor.addRow(columns.map {
                // Each requested column maps to a value, and columns the provider does not know
                // become null.
                when (it) {
                    "document_id" -> child
                    "_display_name" -> doc.name
                    "mime_type" -> doc.mime
                    "_size" -> if (doc.sizeKnown) doc.bytes.size.toLong() else null
                    else -> null
                }
            }.toTypedArray())
        }
        return cursor
    }

    /**
     * Gives null both for an unknown id and for a document stored without a MIME type, which is
     * how the untyped case reaches the loader.
     */
    override fun getType(uri: Uri): String? = docs[DocumentsContract.getDocumentId(uri)]?.mime

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "docs.test"
        val docs = mutableMapOf<String, Doc>()
        fun tree(root: String): Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, root)
        fun document(id: String): Uri = DocumentsContract.buildDocumentUriUsingTree(tree("root"), id)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttachmentImportTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun provider() {
        // The map lives in the companion object, so without this clear, documents from one test
        // would remain in the next.
        FakeDocuments.docs.clear()
        Robolectric.buildContentProvider(FakeDocuments::class.java).create(FakeDocuments.AUTHORITY)
    }

    /** Robolectric's resolver serves streams from suppliers registered per URI. */
    private fun put(id: String, doc: FakeDocuments.Doc) {
        FakeDocuments.docs[id] = doc
        shadowOf(context.contentResolver).registerInputStreamSupplier(FakeDocuments.document(id)) { doc.bytes.inputStream() }
    }

    @Test
    fun pickedDocumentLoadsAsASelectedAttachment() {
        put("n", FakeDocuments.Doc("notes.txt", "text/plain", "hello world".toByteArray()))

        val attachment = loadAttachment(context, FakeDocuments.document("n"))!!

        assertEquals("notes.txt", attachment.displayName)
        // 11 is the byte length of "hello world", read from the provider's _size column.
        assertEquals(11L, attachment.byteSize)
        assertEquals("text/plain", attachment.mimeType)
        assertEquals(FakeDocuments.document("n").toString(), attachment.localUri)
        assertEquals(AttachmentStatus.SELECTED, attachment.status)
        assertNull(AttachmentValidator.validate(attachment))
    }

    @Test
    fun unknownSizeIsCountedAndAnUntypedFileFallsBackToOctetStream() {
        put("u", FakeDocuments.Doc("data.csv", null, ByteArray(5000), sizeKnown = false))
        // 26_214_401 is one byte over 25 MiB (26,214,400). Neither file reports a size, so the
        // loader has to read the stream to find it.
        put("big", FakeDocuments.Doc("big.bin", "application/pdf", ByteArray(26_214_401), sizeKnown = false))

        val counted = loadAttachment(context, FakeDocuments.document("u"))!!
        // 5000 comes from counting the stream, because _size is null for this document.
        assertEquals(5000L, counted.byteSize)
        assertEquals("application/octet-stream", counted.mimeType)
        // Still accepted by its extension.
        assertNull(AttachmentValidator.validate(counted))
        // Counting stops past 25 MiB, and the load gives nothing.
        assertNull(loadAttachment(context, FakeDocuments.document("big")))
    }

    private fun folder() {
        // In this tree, a.txt and sub/b.pdf are importable. .env is hidden, node_modules holds
        // m.txt, and tool.exe has a type that is not supported.
        put("root", FakeDocuments.Doc("root", DocumentsContract.Document.MIME_TYPE_DIR, children = listOf("a", "hidden", "modules", "sub", "exe")))
        put("a", FakeDocuments.Doc("a.txt", "text/plain", "a".toByteArray()))
        put("hidden", FakeDocuments.Doc(".env", "text/plain", "x".toByteArray()))
        put("modules", FakeDocuments.Doc("node_modules", DocumentsContract.Document.MIME_TYPE_DIR, children = listOf("m")))
        put("m", FakeDocuments.Doc("m.txt", "text/plain", "m".toByteArray()))
        put("sub", FakeDocuments.Doc("sub", DocumentsContract.Document.MIME_TYPE_DIR, children = listOf("b")))
        put("b", FakeDocuments.Doc("b.pdf", "application/pdf", "pdf".toByteArray()))
        put("exe", FakeDocuments.Doc("tool.exe", "application/octet-stream", "MZ".toByteArray()))
    }

    @Test
    fun folderImportTakesSupportedFilesAndSkipsHiddenBuildAndUnsupportedEntries() = runBlocking {
        folder()

        val result = scanTree(FakeDocuments.tree("root"), 10, context)

        assertEquals(listOf("a.txt", "b.pdf"), result.attachments.map { (it as app.sync.PendingAttachment).displayName })
        // The count of 3 matches .env, node_modules and tool.exe. Since m.txt is not taken,
        // node_modules is skipped without being entered.
        assertEquals(3, result.skipped)
        assertEquals(false, result.limited)
    }

    @Test
    fun folderImportStopsAtTheRequestedCountAndRejectsNonTreeUris() = runBlocking {
        folder()

        // A limit of 1 stops after the first importable file and sets limited. Even a limit of 0
        // reports limited, with no attachments.
        val one = scanTree(FakeDocuments.tree("root"), 1, context)
        assertEquals(1, one.attachments.size)
        assertTrue(one.limited)
        assertTrue(scanTree(FakeDocuments.tree("root"), 0, context).let { it.attachments.isEmpty() && it.limited })

        try {
            // A file URI is not a document tree, so scanTree throws IllegalArgumentException with
            // a message for the user.
            scanTree(Uri.parse("file:///sdcard/Download"), 5, context)
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("Choose a folder with Android's file picker.", e.message)
        }
    }

    @Test
    fun sharedFileIsCopiedIntoTheCacheAndServedThroughTheFileProvider() = runBlocking {
        put("s", FakeDocuments.Doc("shared.md", "text/markdown", "# Title\n".toByteArray()))

        val copy = copySharedFile(context, FakeDocuments.document("s"))!!

        assertEquals("shared.md", copy.displayName)
        // 8 bytes: the seven characters of "# Title" plus the newline.
        assertEquals(8L, copy.byteSize)
        // The copy is served under the app's own FileProvider authority (package name plus
        // ".files") in an attachments path, and its name starts with "shared-". The assertion
        // message prints the actual URI if it fails.
        assertTrue(copy.localUri, copy.localUri.startsWith("content://${context.packageName}.files/attachments/shared-"))
        // A file URI is not copied: copySharedFile returns null here instead of throwing.
        assertNull(copySharedFile(context, Uri.parse("file:///tmp/x.md")))
    }
}
