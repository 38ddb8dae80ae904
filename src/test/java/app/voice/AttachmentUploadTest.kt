/*
 * Checks uploadAttachment against the test backend with a file written to the cache directory. One
 * test checks that the bytes arrive intact in a single multipart request with the client header
 * and file name, and that progress is reported in non-decreasing steps ending at 100. Another
 * checks that a file over 25 MB is refused with AttachmentException. A third checks that a file
 * that cannot be read surfaces as a WrappedIoException wrapping an IOException.
 */
package app.voice

import android.net.Uri
import app.api.ApiConfig
import app.sync.AttachmentStatus
import app.sync.PendingAttachment
import app.ui2.uploadAttachment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Multipart attachment upload (uploadAttachment → UploadAttachmentCoroutine → AttachmentRequestBody) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttachmentUploadTest {
    @get:Rule
    val backend = TestBackend()
    private val server get() = backend.server
    /**
     * Built in start because it needs the Robolectric application and its content resolver.
     * "install-1" is the value expected in the client header.
     */
    private lateinit var api: ApiConfig

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        api = ApiConfig(app, app.contentResolver, "install-1")
    }

    private fun pending(bytes: ByteArray, name: String = "notes.txt"): PendingAttachment {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }
        // Writes the bytes to a cache file and refers to it by a file: URI, in the SELECTED state
        // with the real byte length.
        return PendingAttachment(0, bytes.size.toLong(), name, "text/plain", Uri.fromFile(file).toString(), "a1", null, null, AttachmentStatus.SELECTED)
    }

    @Test
    fun fileIsUploadedAsOneMultipartPartWithRisingProgress() {
        // Bytes follow i % 251, so a lost or reordered chunk changes the content. 40,000 bytes at
        // 8,192 per chunk makes 5 chunks (4 full plus 7,232 bytes), which is where the at-least-5
        // check comes from.
        val bytes = ByteArray(40_000) { (it % 251).toByte() }
        val progress = mutableListOf<Any?>()
        // Progress values arrive untyped and are cast to Int when checked.
        val remote = runBlocking { uploadAttachment(pending(bytes), api) { progress.add(it) } }

        // The server stores the received bytes under the reference the upload returned.
        assertArrayEquals(bytes, server.fileBytes(remote.reference))
        val request = server.lastRequest("POST", "/v1/attachments")
        assertEquals("install-1", request.header("X-iAgent-Client"))
        assertTrue(request.header("Content-Type")!!.startsWith("multipart/form-data"))
        assertTrue(request.bodyText().contains("filename=\"notes.txt\""))
        // One report per 8 KB chunk, never falling, ending at 100.
        val percents = progress.map { it as Int }
        assertTrue(percents.size >= 5)
        // Equal to its sorted copy means the reported percentages never fall.
        assertEquals(percents.sorted(), percents)
        assertEquals(100, percents.last())
    }

    @Test
    fun oversizedFileIsRefusedWithTheSizeMessage() {
        // 25 × 1,048,576 + 200 × 1,024 = 26,419,200 bytes, 204,800 over a 25 MB limit.
        val big = ByteArray(25 * 1024 * 1024 + 200 * 1024)
        try {
            runBlocking { uploadAttachment(pending(big, "big.bin"), api) { } }
            fail("expected a refusal")
        } catch (e: AttachmentException) {
            assertEquals("Files must be 25 MB or smaller.", e.message)
        }
    }

    @Test
    fun unreadableFileFailsAsWrappedIoException() {
        // The declared size is 10 but the file does not exist, so the failure comes from reading
        // the file.
        val missing = PendingAttachment(0, 10, "gone.txt", "text/plain", Uri.fromFile(File("/nonexistent/gone.txt")).toString(), "a2", null, null, AttachmentStatus.SELECTED)
        try {
            runBlocking { uploadAttachment(missing, api) { } }
            fail("expected a failure")
        } catch (e: WrappedIoException) {
            assertTrue(e.cause is java.io.IOException)
        }
    }
}
