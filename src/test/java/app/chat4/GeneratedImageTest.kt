/*
 * Tests image generation and the saving of the generated file through a ChatRig. The test key
 * store is installed before each rig is built. One test starts generation the way the chat's
 * action does, then checks the request, both messages and the stored file. The other test
 * generates an image directly, saves it to an in-memory document, and then tries again with a
 * download link on another host. Both tests read the file from the view model's state for the
 * second message.
 */
package app.chat4

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.sync.GeneratedFileEntity
import app.sync.GeneratedFileStatus
import app.voice.TestKeyStore
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Image generation (ChatActionHandler kind 5 → CreateImageCoroutine, POST /v1/images) and saving the file (downloadFileJob → DownloadFileCoroutine). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeneratedImageTest {
    private lateinit var rig: ChatRig

    @Before
    fun start() {
        // Installed before ChatRig is built, so it is in place when the rig starts.
        TestKeyStore.install()
        rig = ChatRig()
    }

    @After
    fun stop() = rig.close()

    /** The file stored with the image reply, as the message list shows it. */
    @Suppress("UNCHECKED_CAST")
    private fun image(): GeneratedFileEntity {
        // Waits until the prompt and the reply both exist and the reply has files in state, then
        // requires exactly one file.
        rig.waitFor { rig.messages.size == 2 && rig.state.messageGeneratedFiles[rig.messages[1].id] != null }
        return (rig.state.messageGeneratedFiles[rig.messages[1].id] as List<GeneratedFileEntity>).single()
    }

    @Test
    fun theGeneratedImageIsStoredWithTheReply() {
        var closed = false
        // The callback sets closed so the test can check that the handler called it; the prompt is
        // taken from the first state.
        ChatActionHandler(rig.viewModel, rig.app, { closed = true }, mutableStateOf("a red bicycle"), mutableStateOf(null), 5).invoke()
        rig.waitFor { rig.viewModel.sendJob?.real?.isCompleted == true }

        assertEquals(null, rig.viewModel.errorMessage.value)
        val request = rig.server.lastRequest("POST", "/v1/images").json()
        assertEquals("a red bicycle", request.getString("prompt"))
        assertEquals(rig.viewModel.currentChatId.value, request.getString("conversation_id"))
        val file = image()
        assertEquals(listOf("a red bicycle", "Created your image."), rig.messages.map { it.content })
        // byteSize must equal the number of bytes the server holds for that file id.
        assertEquals(rig.server.fileBytes(file.id).size.toLong(), file.byteSize)
        assertEquals(false, rig.viewModel.isResponding.value)
        assertEquals(true, closed)
    }

    @Test
    fun theFileIsSavedWithFullProgressAndAForeignLinkIsRefused() {
        // Called directly, with null as its second argument, to get an image without going through
        // the action handler.
        runBlocking { CreateImageCoroutine(rig.viewModel, null, "a green lighthouse", rig.app) }
        val file = image()
        // An in-memory document, as the system's save picker returns one.
        val target = Uri.parse("content://documents.test/saved.png")
        // Robolectric's resolver hands this stream to anything that opens the target Uri for
        // writing, so the saved bytes can be compared.
        val saved = ByteArrayOutputStream().also { shadowOf(rig.app.contentResolver).registerOutputStream(target, it) }
        runBlocking { downloadFileJob(file, rig.viewModel, target) }

        rig.waitFor { image().status == GeneratedFileStatus.SAVED }
        // The saved bytes match the server's file exactly, progress ends at 100, and the view
        // model names the saved file.
        assertArrayEquals(rig.server.fileBytes(file.id), saved.toByteArray())
        assertEquals(100, image().progress)
        assertEquals("Saved " + file.filename, rig.viewModel.errorMessage.value)

        val link = "https://elsewhere.example/v1/generated-files/${file.id}"
        // A copy of the file in which only downloadUrl is replaced by a link on another host.
        runBlocking { downloadFileJob(with(file) { GeneratedFileEntity(id, messageId, filename, mimeType, byteSize, viewUrl, link, status, progress, savedUri, error) }, rig.viewModel, target) }

        rig.waitFor { image().status == GeneratedFileStatus.FAILED }
        assertEquals("This download link is not trusted.", image().error)
        assertEquals("This download link is not trusted.", rig.viewModel.errorMessage.value)
        // Exactly one GET reached the real download path: the one from the first save.
        assertEquals(1, rig.server.requests("GET", Uri.parse(file.downloadUrl).path).size)
    }
}
