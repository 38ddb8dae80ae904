/*
 * Waits for the live session's account id and saves it as "pending_conversation_id". It then
 * broadcasts a start notice, limited to this app's package, carrying that id. Any failure stops
 * the service.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import com.fenlerel.app.ScreenCaptureService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun liveScreenStarter(service: ScreenCaptureService) {
    try {
        // If liveSession is null, checkNotNull throws, and the catch stops the service.
        val sessionId = checkNotNull(service.liveSession).awaitAccountId()
        service.getSharedPreferences("screen_capture", Context.MODE_PRIVATE).edit().putString("pending_conversation_id", sessionId).apply()
        service.sendBroadcast(Intent("com.fenlerel.app.LIVE_SCREEN_STARTED").setPackage(service.packageName).putExtra("conversation_id", sessionId))
    } catch (error: Exception) {
        // CancellationException is an Exception too, so cancellation while waiting also stops the
        // service.
        service.stopSelf()
    }
}

/** The start-up step as the coroutine block ScreenCaptureService launches. */
class LiveScreenStarter(private val service: ScreenCaptureService, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = liveScreenStarter(service)
}
