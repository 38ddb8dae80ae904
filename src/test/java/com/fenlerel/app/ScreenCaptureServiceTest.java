/*
 * Starts the screen capture service directly with a live start intent and follows its session from
 * start to end. It must go foreground with its notification, broadcast that the live conversation
 * started and store that conversation's id. It must then stop itself once its time limit passes.
 * No activity is involved, so the looper is driven by a driver that has no windows.
 */
package com.fenlerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureServiceTest {
    @Before
    public void keyStore() {
        app.voice.TestKeyStore.INSTANCE.install();
    }

    @Test
    public void liveStartGoesForegroundAndAnnouncesTheLiveConversation() {
        Application app = RuntimeEnvironment.getApplication();
        // The consent extra is an empty intent, and live is true, so the service takes the live
        // path.
        Intent start = new Intent(app, ScreenCaptureService.class).putExtra("live", true).putExtra("consent", new Intent());
        ScreenCaptureService service = Robolectric.buildService(ScreenCaptureService.class, start).create().startCommand(0, 1).get();

        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notice);
        assertEquals("iAgent live screen analysis", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        Intent started = null;
        // Polls up to 100 rounds of 50 ms, about 5 s, scanning all broadcasts sent so far until
        // the start announcement appears.
        for (int i = 0; i < 100 && started == null; i++) {
            // A driver with no activity has no windows, so settle only runs the main looper and
            // moves its clock on.
            new ScreenDriver(null).settle(50);
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            for (Intent intent : sent) if ("com.fenlerel.app.LIVE_SCREEN_STARTED".equals(intent.getAction())) started = intent;
        }
        assertNotNull(started);
        String conversationId = started.getStringExtra("conversation_id");
        assertNotNull(conversationId);
        // The broadcast and the stored preference must name the same conversation.
        assertEquals(conversationId, app.getSharedPreferences("screen_capture", Context.MODE_PRIVATE).getString("pending_conversation_id", null));
        assertFalse(shadowOf(service).isStoppedBySelf());
        // The live session's time limit ends the service.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
