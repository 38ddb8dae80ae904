/*
 * Uploads a WAV built in memory through AuthClient.TranscribeFile to the backend server. It checks
 * the returned text and that the upload was multipart with an audio/wav part. The server is
 * started, the key store provider installed and the backend URL property set when the test
 * instance is built; stop shuts the server down and clears the property. No sign-in is done before
 * the call.
 */
package app.voice

import android.net.Uri
import app.api.ApiConfig
import app.sync.AttachmentStatus
import app.sync.PendingAttachment
import backend.BackendServer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A recording transcribed (AuthClient.TranscribeFile → TranscriptionCall, POST /v1/audio/transcriptions). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TranscriptionTest {
    /**
     * Runs in the initializer, so each test instance starts its own server before its test method.
     */
    private val server = BackendServer.start().also { TestKeyStore.install(); System.setProperty(ApiConfig.BACKEND_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() = server.shutdown().also { System.clearProperty(ApiConfig.BACKEND_URL_PROPERTY) }

    /** A 24 kHz mono 16-bit WAV: 0.4 s tone, 0.5 s quiet, 0.4 s tone. */
    private fun wav(): ByteArray = ByteBuffer.allocate(44 + 62400).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 62400)
        .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(24000).putInt(48000).putShort(2).putShort(16).put("data".toByteArray()).putInt(62400)
        .apply { for (i in 0 until 31200) putShort(if (i < 9600 || i >= 21600) (8000 * sin(i * 0.1)).toInt().toShort() else 0) }.array()

    @Test
    fun aRecordingComesBackAsItsTranscript() {
        val app = RuntimeEnvironment.getApplication()
        val bytes = wav()
        val file = File(app.cacheDir, "memo.wav").apply { writeBytes(bytes) }
        // The recording is passed as a SELECTED attachment whose audio/wav type reappears as the
        // upload part's Content-Type.
        val recording = PendingAttachment(0, bytes.size.toLong(), "memo.wav", "audio/wav", Uri.fromFile(file).toString(), "r1", null, null, AttachmentStatus.SELECTED)

        val text = runBlocking { AuthClient(app).TranscribeFile(recording) }

        // The expected text matches the file. 31,200 samples at 24,000 Hz last 1.3 s, and two
        // 9,600-sample tone runs (0.4 s each) are separated by 12,000 quiet samples (0.5 s).
        assertEquals("(1.3 s of speech in 2 segments from memo.wav)", text)
        val upload = server.lastRequest("POST", "/v1/audio/transcriptions")
        assertTrue(upload.header("Content-Type")!!.startsWith("multipart/form-data"))
        assertTrue(upload.bodyText().contains("Content-Type: audio/wav"))
    }
}
