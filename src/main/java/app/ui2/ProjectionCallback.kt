package app.ui2

import android.media.projection.MediaProjection
import com.fenlerel.app.ScreenCaptureService

/** Ends the capture service when Android (or the user) stops the screen projection. */
class ProjectionCallback(private val service: ScreenCaptureService) : MediaProjection.Callback() {
    override fun onStop() {
        service.stopSelf()
    }
}
