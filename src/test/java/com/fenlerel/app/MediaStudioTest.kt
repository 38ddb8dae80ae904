/*
 * Opens the image and audio studio from the top bar menu and checks three jobs against the test
 * backend. The first generates an image from a prompt. The second edits a picked image with a
 * second prompt. The third transcribes a picked recording into the draft. pick writes a file under
 * the app's cache, presses a button and answers the started picker with a FileProvider URI for
 * that file, and wav builds a one-second 8-bit mono recording. The studio is opened again before
 * each job, and an oversized recording must be refused before any transcription request is sent.
 */
package com.fenlerel.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import app.sync.AppDatabaseProvider
import app.voice.TestBackend
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The image & audio studio, from the top bar's More options, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MediaStudioTest : MainActivityCase() {

    private fun openStudio() {
        screen.press("More options")
        screen.settle(500)
        screen.press("Image & audio studio")
        screen.settle(1500)
    }

    /** Presses button and answers its picker with the app's own file. */
    private fun pick(button: String, name: String, write: (File) -> Unit) {
        // getUriForFile throws unless the provider with authority packageName + ".files" covers
        // the file's path, which is why the file goes under cacheDir/attachments.
        val file = File(app.cacheDir, "attachments/$name").apply { parentFile!!.mkdirs(); write(this) }
        screen.press(button)
        screen.settle(300)
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, app.packageName + ".files", file)))
        // Two seconds let the app take in the picked file before the next step.
        screen.settle(2000)
    }

    /** One second of 8-bit mono audio at 8 kHz, as a WAV file. */
    private fun wav(file: File) {
        // Builds 8000 unsigned samples centred on 128 with amplitude 60, so every byte lies in
        // 68..188. At 8000 samples a second this is one second of audio.
        val data = ByteArray(8000) { (128 + 60 * Math.sin(it / 4.0)).toInt().toByte() }
        // The header fields in order are: RIFF size 36 + 8000 = 8036, fmt chunk size 16, PCM
        // format 1, one channel, 8000 Hz, byte rate 8000 × 1 × 1 = 8000, block align 1, 8 bits,
        // then a data size of 8000.
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(data.size)
        file.writeBytes(header.array() + data)
    }

    @Test
    fun theStudioGeneratesAndEditsAnImageAndTranscribesAPickedRecording() {
        openStudio()
        // Opening the studio fetches the capabilities exactly once.
        assertEquals(1, backend.server.requests("GET", "/v1/capabilities").size)
        screen.type("Describe the image or edit", "A lighthouse at dawn")
        screen.settle(500)
        screen.press("Generate image")
        screen.settle(3000)
        assertEquals("A lighthouse at dawn", backend.server.lastRequest("POST", "/v1/images").json().getString("prompt"))
        val shown = screen.describe()
        assertTrue(shown, shown.contains("A lighthouse at dawn") && shown.contains("Created your image."))
        // The newest generated file in the app's database must have its bytes stored on the test
        // server under its id.
        val file = runBlocking { AppDatabaseProvider.getDatabase(app).dao.allGeneratedFiles() }.last()
        assertTrue(file.filename, backend.server.fileBytes(file.id) != null)

        // An image to edit goes with the next prompt.
        openStudio()
        pick("Choose image to edit (optional)", "sketch.png") { f ->
            f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        screen.type("Describe the image or edit", "Add a boat")
        screen.settle(500)
        screen.press("Edit image")
        screen.settle(3000)
        val edit = backend.server.lastRequest("POST", "/v1/images").json()
        assertEquals("Add a boat", edit.getString("prompt"))
        // image_reference must name a file the server holds, so the picked image reached the
        // server with the edit.
        assertTrue(edit.toString(), backend.server.fileBytes(edit.getString("image_reference")) != null)

        openStudio()
        // 30L shl 20 is 31,457,280 bytes, over the 25 MB limit. setLength sizes the file without
        // writing its bytes.
        pick("Transcribe recording into draft", "long.mp3") { RandomAccessFile(it, "rw").use { f -> f.setLength(30L shl 20) } }
        assertTrue(screen.describe(), screen.describe().contains("Recordings must be 25 MB or smaller."))
        // The refusal comes before any transcription request.
        assertTrue(backend.server.requests("POST", "/v1/audio/transcriptions").isEmpty())
        pick("Transcribe recording into draft", "note.wav", ::wav)
        assertEquals(1, backend.server.requests("POST", "/v1/audio/transcriptions").size)
        val field = screen.describe()
        // The transcription lands in the draft field and reports 1.0 s for the one-second WAV.
        assertTrue(field, field.contains("field=\"(1.0 s of speech in 1 segment"))
    }
}
