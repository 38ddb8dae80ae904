/*
 * Drives MainActivity through the attach sheet to check three capture paths: a one-shot screenshot
 * that becomes a chip in the input, live screen analysis that analyses each frame until stopped,
 * and live camera analysis. Two shadows supply pixels that Robolectric does not provide. One fills
 * each ImageReader frame with a blue plane the size of the display. The other gives the camera
 * preview a small green bitmap. The screen tests answer the permission and consent prompts in the
 * order the app asks, build the capture service from the intent the app started, post a frame,
 * then check the visible text and the backend's recorded requests.
 */
package com.fenlerel.app

import android.Manifest
import android.app.Activity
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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.voice.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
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
    /**
     * Replaces the plane read from each captured frame. The buffer holds four bytes per pixel for
     * the whole display, so a 1080 × 2340 display would give 10,108,800 bytes and a row stride of
     * 4320.
     */
    @Implementation
    protected fun getPlanes(): Array<Image.Plane> {
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        val pixels = ByteBuffer.allocate(metrics.widthPixels * metrics.heightPixels * 4)
        // putInt writes big-endian, so each pixel's bytes are 00 00 FF FF, which read as RGBA is
        // opaque blue. The loop ends exactly at the limit because the capacity is a multiple of
        // four.
        while (pixels.hasRemaining()) pixels.putInt(0x0000ffff)
        // Filling leaves the position at the limit, and rewinding lets the reader see every byte
        // from the start.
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
    /**
     * Each call builds a fresh bitmap, so every read of the preview sees the same green picture.
     */
    @Implementation
    protected fun getBitmap(): Bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
}

/** Screen capture, once or live, and live camera analysis, from the attach sheet's rows through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowScreenFrame::class, ShadowCameraPreview::class])
class MediaCaptureTest : MainActivityCase() {

    /**
     * Depth-first search for the first node whose test tag equals tag, checking a node before its
     * children. It returns null when nothing matches.
     */
    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { tagged(it, tag) }

    /** Opens the attach sheet, scrolls its list to row's index (its last rows lie below the fold) and presses row. */
    private fun pressSheetRow(row: String, index: Int) {
        screen.press("Add attachment")
        screen.settle(500)
        // Scrolling by index brings the target row into the composed part of the list so press can
        // find it. The !! calls fail the test at once if the tagged list or its scroll action is
        // missing.
        tagged(screen.root(), "attachment_choices")!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        screen.settle(500)
        screen.press(row)
        screen.settle(300)
    }

    @Test
    fun aOneShotScreenCaptureBecomesAChipInTheInput() {
        pressSheetRow("Screenshot", 5)
        // Android's consent dialog answers; the app starts its capture service with the consent.
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        screen.settle(300)
        val start = shadowOf(app).nextStartedService
        assertEquals(ScreenCaptureService::class.java.name, start.component!!.className)
        // The default of true makes the assertion fail if the extra is missing, so this checks
        // that a one-shot start sends live as an explicit false.
        assertFalse(start.getBooleanExtra("live", true))
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1 after onCreate, as
        // for a first start. The returned instance exposes imageReader for the next step.
        val service = Robolectric.buildService(ScreenCaptureService::class.java, start).create().startCommand(0, 1).get()
        // The display stand-in posts one frame to the capture surface.
        val surface = service.imageReader.surface
        // Locking and posting the canvas queues one frame on the reader. The colour drawn here
        // does not reach the pixels the app reads, since ShadowScreenFrame supplies the plane.
        surface.lockCanvas(null).also { it.drawColor(Color.BLUE); surface.unlockCanvasAndPost(it) }
        // Leaves time for the frame to reach the input as a chip.
        screen.settle(1500)
        val shown = screen.describe()
        // The chip's name is screen- followed by hex digits and hyphens, then .png, in quotes.
        assertTrue(shown, Regex("\"screen-[0-9a-f-]+\\.png\"").containsMatchIn(shown))
        // The chip alone enables Send, with no text typed.
        assertTrue(shown, screen.isEnabled("Send"))
    }

    @Test
    fun liveScreenAnalysisStoresEachFrameWithItsAnalysisUntilStopped() {
        pressSheetRow("Live screen analysis", 10)
        screen.press("Choose screen")
        screen.settle(300)
        // Android asks for notifications first, then for the consent.
        val ask = shadowOf(activity).lastRequestedPermission
        // single() fails unless the request names exactly one permission.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, ask.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The grant is recorded in the shadow and then reported to the activity, which goes on to
        // the consent request.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        screen.settle(300)
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        screen.settle(300)
        val start = shadowOf(app).nextStartedService
        // Here the default is false, so the check fails if the extra is missing.
        assertTrue(start.getBooleanExtra("live", false))
        val service = Robolectric.buildService(ScreenCaptureService::class.java, start).create().startCommand(0, 1).get()
        screen.settle(1500)
        val surface = service.imageReader.surface
        surface.lockCanvas(null).also { it.drawColor(Color.BLUE); surface.unlockCanvasAndPost(it) }
        // Polls up to 40 rounds of 250 ms, about 10 s, and stops settling as soon as the first
        // frame's entry appears.
        for (i in 0 until 40) if (!screen.describe().contains("Live screen frame 1")) screen.settle(250)
        val shown = screen.describe()
        assertTrue(shown, shown.contains("Live screen frame 1"))
        // One posted frame means exactly one analysis request.
        assertEquals(1, backend.server.requests("POST", "/v1/vision/analysis").size)
        // While it runs, the top bar menu offers to stop it.
        screen.press("More options")
        screen.settle(500)
        screen.press("Stop live screen sharing")
        screen.settle(300)
        // The menu's stop goes through stopService, which the shadow application records.
        assertEquals(ScreenCaptureService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // The instance the test built receives the stop action directly, with start id 2, and must
        // then end itself.
        service.onStartCommand(Intent().setAction("stop"), 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun liveCameraAnalysisStoresAFrameWithItsAnalysis() {
        pressSheetRow("Live camera analysis", 11)
        screen.press("Start live camera")
        screen.settle(300)
        val ask = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // No consent or service step follows this grant. Polling allows up to 60 rounds of 250 ms,
        // about 15 s.
        for (i in 0 until 60) if (!screen.describe().contains("Live camera frame 1")) screen.settle(250)
        val shown = screen.describe()
        assertTrue(shown, shown.contains("Live camera frame 1"))
        assertEquals(1, backend.server.requests("POST", "/v1/vision/analysis").size)
        screen.press("Stop")
        screen.settle(500)
        // The start button coming back shows that the session ended.
        assertTrue(screen.describe().contains("Start live camera"))
    }
}
