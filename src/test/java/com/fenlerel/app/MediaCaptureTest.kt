package com.fenlerel.app

import android.Manifest
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.TextureView
import org.robolectric.shadows.ShadowTextureView
import android.media.Image
import java.nio.ByteBuffer
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The display's stand-in: Robolectric's ImageReader hands the listener frames without pixels; here
 * a frame is one blue RGBA plane the size of the display.
 */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class ShadowScreenFrame : ShadowImageReader.ShadowSurfaceImage() {
    @Implementation
    protected fun getPlanes(): Array<Image.Plane> {
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        val pixels = ByteBuffer.allocate(metrics.widthPixels * metrics.heightPixels * 4)
        while (pixels.hasRemaining()) pixels.putInt(0x0000ffff)
        pixels.rewind()
        return arrayOf(object : Image.Plane() {
            override fun getRowStride() = metrics.widthPixels * 4
            override fun getPixelStride() = 4
            override fun getBuffer() = pixels
        })
    }
}

/** The camera's stand-in: the preview shows a green picture, which Robolectric's TextureView cannot. */
@Implements(TextureView::class)
class ShadowCameraPreview : ShadowTextureView() {
    @Implementation
    protected fun getBitmap(): Bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
}

/** Screen capture, once or live, and live camera analysis, from the attach sheet's rows through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowScreenFrame::class, ShadowCameraPreview::class])
class MediaCaptureTest : MainActivityCase() {
    /** Grants the permission the app asked for last, which must be permission alone. */
    private fun grant(permission: String) {
        val ask = shadowOf(activity).lastRequestedPermission
        assertEquals(permission, ask.requestedPermissions.single())
        shadowOf(app).grantPermissions(permission)
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
    }

    @Test
    fun aOneShotScreenCaptureBecomesAChipInTheInput() {
        pressSheetRow("Screenshot", 5)
        // Android's consent dialog answers; the app starts its capture service with the consent.
        answer(Intent(), 300)
        val start = shadowOf(app).nextStartedService
        assertEquals(ScreenCaptureService::class.java.name, start.component!!.className)
        assertFalse(start.getBooleanExtra("live", true))
        val service = Robolectric.buildService(ScreenCaptureService::class.java, start).create().startCommand(0, 1).get()
        // The display stand-in posts one frame to the capture surface.
        val surface = service.imageReader.surface
        surface.lockCanvas(null).also { it.drawColor(Color.BLUE); surface.unlockCanvasAndPost(it) }
        screen.settle(1500)
        val shown = screen.describe()
        assertTrue(shown, Regex("\"screen-[0-9a-f-]+\\.png\"").containsMatchIn(shown))
        assertTrue(shown, screen.isEnabled("Send"))
    }

    @Test
    fun liveScreenAnalysisStoresEachFrameWithItsAnalysisUntilStopped() {
        pressSheetRow("Live screen analysis", 10)
        screen.settle(300)
        screen.press("Choose screen")
        screen.settle(300)
        // Android asks for notifications first, then for the consent.
        grant(Manifest.permission.POST_NOTIFICATIONS)
        answer(Intent(), 300)
        val start = shadowOf(app).nextStartedService
        assertTrue(start.getBooleanExtra("live", false))
        val service = Robolectric.buildService(ScreenCaptureService::class.java, start).create().startCommand(0, 1).get()
        screen.settle(1500)
        val surface = service.imageReader.surface
        surface.lockCanvas(null).also { it.drawColor(Color.BLUE); surface.unlockCanvasAndPost(it) }
        ScreenSteps.settleUntil(screen, 10000) { screen.describe().contains("Live screen frame 1") }
        val shown = screen.describe()
        assertTrue(shown, shown.contains("Live screen frame 1"))
        assertEquals(1, backend.server.requests("POST", "/v1/vision/analysis").size)
        // While it runs, the top bar menu offers to stop it.
        ScreenSteps.choose(screen, "More options", "Stop live screen sharing", 300)
        assertEquals(ScreenCaptureService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.onStartCommand(Intent().setAction("stop"), 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun liveCameraAnalysisStoresAFrameWithItsAnalysis() {
        pressSheetRow("Live camera analysis", 11)
        screen.settle(300)
        screen.press("Start live camera")
        screen.settle(300)
        grant(Manifest.permission.CAMERA)
        ScreenSteps.settleUntil(screen, 15000) { screen.describe().contains("Live camera frame 1") }
        val shown = screen.describe()
        assertTrue(shown, shown.contains("Live camera frame 1"))
        assertEquals(1, backend.server.requests("POST", "/v1/vision/analysis").size)
        screen.press("Stop")
        screen.settle(500)
        assertTrue(screen.describe().contains("Start live camera"))
    }
}
