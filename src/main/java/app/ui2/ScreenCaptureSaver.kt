/*
 * Passes one captured frame, with the current frame count, to the live session for analysis. A
 * null session or uri, or any failure, stops the service.
 */
package app.ui2

import android.net.Uri
import com.fenlerel.app.ScreenCaptureService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun screenCaptureSaver(service: ScreenCaptureService, uri: Uri?) {
    try {
        checkNotNull(service.liveSession).analyzeFrame(checkNotNull(uri), service.frameCount)
    } catch (error: Exception) {
        service.stopSelf()
    } finally {
        // This runs on success and failure alike, freeing the service for the next frame; at 8
        // frames it stops.
        service.busy = false
        if (service.frameCount >= 8) service.stopSelf()
    }
}
