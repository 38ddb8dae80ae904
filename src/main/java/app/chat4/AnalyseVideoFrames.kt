/*
 * Samples up to eight frames from the live preview bitmap, after a one-second pause and then
 * fifteen seconds apart, and passes each to the analyzer. Progress and each result go into
 * statusOutput.
 */
package app.chat4

import android.content.Context
import android.view.TextureView
import androidx.compose.runtime.MutableState
import app.camera.CameraUtils
import app.ui2.LiveFrameAnalyzer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun AnalyseVideoFrames(source: LiveFrameAnalyzer, cameraOn: MutableState<Boolean>, textureState: MutableState<TextureView?>, appContext: Context, statusOutput: MutableState<String>) {
    delay(1_000)
    repeat(8) { index ->
        if (index > 0) delay(15_000)
        // Checked before each frame, so turning the camera off ends the loop with a
        // CancellationException.
        if (!CameraUtils.isCameraActive(cameraOn)) throw CancellationException("Camera stopped")
        val bitmap = textureState.value?.bitmap ?: throw IllegalStateException("Camera frame could not be captured.")
        val frameUri = withContext(Dispatchers.IO) {
            FrameInput(appContext, bitmap)
        }
        statusOutput.value = "Analysing frame ${index + 1} of 8…"
        val analysis = source.analyzeFrame(frameUri!!, index + 1)
        statusOutput.value = analysis
    }
}
