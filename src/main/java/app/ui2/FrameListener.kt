package app.ui2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.ImageReader
import android.os.SystemClock
import androidx.core.content.FileProvider
import com.fenlerel.app.ScreenCaptureService
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

/**
 * Turns screen frames into PNGs. A single shot saves one frame, stores it under pending_uri,
 * broadcasts SCREEN_CAPTURED and stops; live mode hands at most 8 frames, 15 s apart and one at a
 * time, to screenCaptureSaver.
 */
class FrameListener(private val service: ScreenCaptureService, private val height: Int, private val width: Int) :
    ImageReader.OnImageAvailableListener {
    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireLatestImage() ?: return
        try {
            val now = SystemClock.elapsedRealtime()
            if (service.live && (service.busy || service.frameCount >= 8 || (service.frameCount > 0 && now - service.lastFrameAt < 15_000))) return
            if (!service.live && service.started) return
            val plane = image.planes[0]
            // Rows can be padded past the width: the bitmap takes the padded width, then is cropped.
            val rowWidth = plane.rowStride / plane.pixelStride
            val padded = Bitmap.createBitmap(rowWidth, height, Bitmap.Config.ARGB_8888)
            padded.copyPixelsFromBuffer(plane.buffer)
            val bitmap = if (rowWidth == width) padded else Bitmap.createBitmap(padded, 0, 0, width, height)
            val directory = File(service.cacheDir, "attachments").apply { mkdirs() }
            val file = File(directory, "screen-${UUID.randomUUID()}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val uri = FileProvider.getUriForFile(service, "${service.packageName}.files", file)
            if (service.live) {
                service.busy = true
                service.frameCount++
                service.lastFrameAt = now
                service.scope.real.launch { screenCaptureSaver(service, uri) }
            } else {
                service.started = true
                service.getSharedPreferences("screen_capture", Context.MODE_PRIVATE).edit().putString("pending_uri", uri.toString()).apply()
                service.sendBroadcast(Intent("com.fenlerel.app.SCREEN_CAPTURED").setPackage(service.packageName).putExtra("uri", uri.toString()))
                service.stopSelf()
            }
        } catch (error: Exception) {
            service.stopSelf()
        } finally {
            image.close()
        }
    }
}
