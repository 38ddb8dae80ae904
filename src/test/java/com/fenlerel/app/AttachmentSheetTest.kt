/*
 * Tests the input bar's attachment sheet on a MainActivity that MainActivityCase builds fresh for
 * each test, after clearing FileProvider's root cache and marking the app online. Each case
 * presses a sheet row and answers the picker or save dialog the press started with a made-up
 * result intent. It then checks the screen, the server's logged uploads and chat request, the
 * stored attachments or the saved bytes. Files come from the app's own FileProvider in the cache
 * directory or from FakeDocuments, whose static document map the folder test fills.
 */
package com.fenlerel.app

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import app.attachments.FakeDocuments
import app.sync.AppDatabaseProvider
import app.sync.AttachmentStatus
import app.voice.TestBackend
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** FileProvider keeps each authority's roots for the process; Robolectric gives each test a new cache directory. */
internal fun forgetFileProviderRoots() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/** The media tests' start: the backend stand-in, FileProvider's roots forgotten, online, MainActivity set up and settled. */
abstract class MainActivityCase {
    // The annotation goes on the getter so JUnit finds the Kotlin property as a rule.
    @get:Rule
    val backend = TestBackend()
    // This is a getter, so it reads the running test's application each time instead of one
    // captured at construction.
    protected val app get() = RuntimeEnvironment.getApplication()
    protected lateinit var activity: MainActivity
    protected lateinit var screen: ScreenDriver

    @Before
    fun start() {
        // The cache is cleared before the activity is built so FileProvider resolves roots under
        // this test's cache directory.
        forgetFileProviderRoots()
        ScreenDriver.setOnline(app)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = ScreenDriver(activity)
        screen.settle(500)
    }
}

/** The input bar's "Add attachment" sheet: its pickers, folder import and saving a generated file, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AttachmentSheetTest : MainActivityCase() {

    /** Answers the picker (or save dialog) the last press opened with data. */
    private fun answer(data: Intent) {
        // This lets the press finish starting its picker first.
        screen.settle(300)
        // This is the activity the press started for a result, and receiveResult hands it the data
        // as if the user picked it.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        screen.settle(1500)
    }

    private fun fromSheet(row: String, data: Intent, scroll: Boolean = false) {
        screen.press("Add attachment")
        screen.settle(500)
        if (scroll) {
            // The sheet's last rows lie below the fold: scroll its list to the end, as a user would.
            val list = tagged(screen.root(), "attachment_choices")!!
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(11)
            screen.settle(500)
        }
        screen.press(row)
        answer(data)
    }

    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { tagged(it, tag) }

    /** A file the app's own FileProvider serves. */
    private fun provided(name: String, write: (File) -> Unit): Uri {
        // The attachments folder is made under the cache dir. The authority is the package name
        // plus ".files", so the Uri is one the app opens through its own provider.
        val file = File(app.cacheDir, "attachments/$name").apply { parentFile!!.mkdirs(); write(this) }
        return FileProvider.getUriForFile(app, app.packageName + ".files", file)
    }

    private fun attachments() = runBlocking { AppDatabaseProvider.getDatabase(app).dao.allAttachments() }

    @Test
    fun documentsPickedFromTheSheetAreSentAndAnOversizedOneIsRefused() {
        // 30L shl 20 is 31,457,280 bytes, or 30 MiB, which is over the 25 MB limit; setLength
        // sizes the file without writing data.
        val big = provided("big.txt") { RandomAccessFile(it, "rw").use { f -> f.setLength(30L shl 20) } }
        fromSheet("Documents", Intent().setData(big))
        assertTrue(screen.describe(), screen.describe().contains("Files must be 25 MB or smaller."))

        val notes = provided("notes.txt") { it.writeText("Ship on Friday.") }
        val plan = provided("plan.md") { it.writeText("# Plan\n- test\n") }
        // Two documents in one pick arrive as clipData items, the first from newRawUri and the
        // second added after it.
        fromSheet("Documents", Intent().apply { clipData = ClipData.newRawUri("", notes).apply { addItem(ClipData.Item(plan)) } })
        val shown = screen.describe()
        // Names show quoted in the screen description.
        assertTrue(shown, shown.contains("\"notes.txt\"") && shown.contains("\"plan.md\""))
        assertFalse(shown, shown.contains("big.txt"))

        screen.type("message_input", "Summarise these")
        screen.settle(500)
        screen.press("Send")
        screen.settle(3000)
        val uploads = backend.server.requests("POST", "/v1/attachments")
        // There is one upload per accepted file, and the refused one is not sent.
        assertEquals(2, uploads.size)
        val sent = backend.server.lastRequest("POST", "/v1/chat").json().getJSONArray("attachments")
        assertEquals(2, sent.length())
        // The contents are compared as a set, so the order of the chat's attachment references is
        // not asserted.
        assertEquals(setOf("Ship on Friday.", "# Plan\n- test\n"), (0..1).map { String(backend.server.fileBytes(sent.getString(it))) }.toSet())
        val stored = attachments().filter { it.filename == "notes.txt" || it.filename == "plan.md" }
        assertEquals(2, stored.size)
        // Stored attachment rows end as READY after sending.
        assertTrue(stored.toString(), stored.all { it.status == AttachmentStatus.READY })
    }

    @Test
    fun aPickedFolderImportsItsFiles() {
        // This registers FakeDocuments under its authority so the content resolver can query it.
        Robolectric.buildContentProvider(FakeDocuments::class.java).create(FakeDocuments.AUTHORITY)
        // docs is shared state, so it is emptied first.
        FakeDocuments.docs.clear()
        val files = listOf("a.txt", "b.md", "c.csv")
        FakeDocuments.docs["root"] = FakeDocuments.Doc("root", DocumentsContract.Document.MIME_TYPE_DIR, children = files)
        for (name in files) {
            FakeDocuments.docs[name] = FakeDocuments.Doc(name, "text/plain", name.toByteArray())
            // Reads of each document Uri return the file's name as its content.
            shadowOf(app.contentResolver).registerInputStreamSupplier(FakeDocuments.document(name)) { name.toByteArray().inputStream() }
        }
        // scroll = true is needed because the Folders row lies below the sheet's fold.
        fromSheet("Folders", Intent().setData(FakeDocuments.tree("root")), scroll = true)
        val shown = screen.describe()
        assertTrue(shown, files.all { shown.contains("\"$it\"") })
        assertTrue(shown, shown.contains("Added 3 files. 0 unsupported/hidden items skipped."))
    }

    @Test
    fun aGeneratedFileIsSavedWhereTheUserChooses() {
        screen.type("message_input", "Draw a red fox at night")
        screen.settle(500)
        screen.press("Send")
        screen.settle(3000)
        // This takes the last generated-file row the DAO lists, and its button is tagged
        // file-{id}.
        val file = runBlocking { AppDatabaseProvider.getDatabase(app).dao.allGeneratedFiles() }.last()
        screen.press("file-" + file.id)
        val target = File(app.filesDir, "saved.png")
        answer(Intent().setData(Uri.fromFile(target)))
        assertTrue(screen.describe(), screen.describe().contains("Saved"))
        // The download URL's path segments are tried until one names a file the server holds, and
        // that file's bytes must equal the saved file's.
        val reference = file.downloadUrl.split("/").first { backend.server.fileBytes(it) != null }
        assertArrayEquals(backend.server.fileBytes(reference), target.readBytes())
    }
}
