/*
 * Runs one live camera analysis pass, capped at two minutes, and reports the outcome by appending
 * to or replacing resultText. The analyzer's account id is made the selected chat before frames
 * are analysed. Whatever the outcome, the camera flag is cleared and any controller in
 * sessionHandle is closed.
 */
package app.chat4

import android.content.Context
import app.ui2.LiveFrameAnalyzer
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

internal class LiveCameraSession(
    private val context: Context,
    private val viewModel: ChatViewModel,
    private val cameraAllowed: androidx.compose.runtime.MutableState<Boolean>,
    private val analysisAllowed: androidx.compose.runtime.MutableState<Boolean>,
    private val textureState: androidx.compose.runtime.MutableState<android.view.TextureView?>,
    private val resultText: androidx.compose.runtime.MutableState<String>,
    private val sessionHandle: androidx.compose.runtime.MutableState<CameraController?>,
) {
    suspend operator fun invoke() {
        // Both flags must be true; otherwise nothing starts and the cleanup in finally does not
        // run either.
        if (!cameraAllowed.value || !analysisAllowed.value) return
        val session = LiveFrameAnalyzer(context, "camera")
        try {
            val conversationId = session.awaitAccountId()
            viewModel.selectChat(conversationId)
            withTimeout(120_000) { AnalyseVideoFrames(session, cameraAllowed, textureState, context, resultText) }
            resultText.value += "\n\nLive camera session finished."
        } catch (exception: TimeoutCancellationException) {
            resultText.value += "\n\nLive camera stopped after two minutes."
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Other failures replace the whole text rather than appending to it.
            resultText.value = exception.message ?: "Live analysis stopped."
        } finally {
            cameraAllowed.value = false
            sessionHandle.value?.close()
        }
    }
}
