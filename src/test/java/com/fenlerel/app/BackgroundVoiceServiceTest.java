/*
 * Starts a local backend server, points the app at it through a system property, then runs the
 * background voice service under Robolectric with a fake microphone that gives paced silence. The
 * test checks the foreground notification and waits until the service has opened its voice
 * connection. It then pushes text turns through the service's websocket and polls the database
 * until the saved messages appear. Teardown clears the audio source and the property before
 * shutting the server down, so later tests see neither.
 */
package com.fenlerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.sync.AppDatabaseProvider;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class BackgroundVoiceServiceTest {
    private BackendServer server;

    @Before
    public void startBackend() {
        // Runs before the server starts and before the test body, so every test in the class sees
        // the key store in place.
        app.voice.TestKeyStore.INSTANCE.install();
        server = BackendServer.start();
        // Points the app at this server's base URL; the test body relies on requests reaching it,
        // as checked through server.lastRequest.
        System.setProperty("iagent.backend.url", server.baseUrl());
    }

    @After
    public void stopBackend() throws Exception {
        // Cleared here so the sleeping microphone source set in the test does not carry into later
        // tests through the shadow's static state.
        ShadowAudioRecord.clearSource();
        System.clearProperty("iagent.backend.url");
        server.shutdown();
    }

    @Test
    public void startGoesForegroundSavesTheVoiceConversationAndStopActionStops() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the service is built, so the recording permission is already held when
        // the service starts capturing.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // A quiet microphone, giving its 50 ms of silence at a real one's pace (Robolectric's
                // SystemClock.sleep only moves the clock on, which let the capture loop flood the socket).
                try {
                    // A real sleep makes each read take 50 ms of wall time, so the capture loop
                    // runs no faster than a real microphone.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Returning size reports the whole request as filled, without writing any bytes
                // into data.
                return size;
            }
        });
        // create() then startCommand(0, 1) run onCreate and onStartCommand with start id 1; the
        // stop request later uses start id 2.
        ServiceController<BackgroundVoiceService> controller = Robolectric.buildService(BackgroundVoiceService.class,
                new Intent(app, BackgroundVoiceService.class)).create().startCommand(0, 1);
        BackgroundVoiceService service = controller.get();

        // Robolectric keeps the last notification given to startForeground, so null here means the
        // service never went foreground.
        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notice);
        assertEquals("iAgent voice is active", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Stop", notice.actions[0].title.toString());

        ScreenDriver screen = new ScreenDriver(null);
        // Polls up to 100 times, settling 50 ms each (about 5 s), until the server has logged the
        // voice GET; the ScreenDriver has no activity and is used only for its settle pacing.
        for (int i = 0; i < 100 && server.lastRequest("GET", "/v1/voice") == null; i++) screen.settle(50);
        assertNotNull(server.lastRequest("GET", "/v1/voice"));
        assertNotNull(service.voiceSession);

        // Both sides of a finished turn are saved into the service's conversation, which the user's words name.
        service.voiceSession.webSocket.real.send("{\"type\":\"input.text\",\"text\":\"What is two plus two\"}");
        String id = service.settings.getId();
        SupportSQLiteDatabase db = AppDatabaseProvider.getDatabase(app).getOpenHelper().getReadableDatabase();
        // Waits for both sides of the turn; rows come back as ROLE:content ordered by createdAt,
        // so index 0 is the user and index 1 the assistant.
        List<String> saved = saved(screen, db, id, 2);
        assertEquals("USER:What is two plus two", saved.get(0));
        assertTrue(saved.get(1), saved.get(1).startsWith("ASSISTANT:You asked: \"What is two plus two\""));
        // A later turn keeps the title the first one gave.
        service.voiceSession.webSocket.real.send("{\"type\":\"input.text\",\"text\":\"And three plus three\"}");
        // After the second turn four rows exist, so index 2 is the new user message.
        assertEquals("USER:And three plus three", saved(screen, db, id, 4).get(2));
        try (Cursor title = db.query("SELECT title FROM conversations WHERE id = ?", new Object[] {id})) {
            assertTrue(title.moveToFirst());
            assertEquals("What is two plus two", title.getString(0));
        }

        // A second start with action "stop" and start id 2 should make the service stop itself;
        // destroy() then runs onDestroy, after which the session field is null.
        controller.withIntent(new Intent(app, BackgroundVoiceService.class).setAction("stop")).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertNull(service.voiceSession);
    }

    /** The conversation's messages as role:content, once count of them are saved. */
    private static List<String> saved(ScreenDriver screen, SupportSQLiteDatabase db, String id, int count) {
        // Polls up to 200 rounds of 50 ms (about 10 s), rebuilding the list from scratch each
        // round so no row is counted twice; the loop ends once at least count rows exist.
        List<String> saved = new ArrayList<>();
        for (int i = 0; i < 200 && saved.size() < count; i++) {
            screen.settle(50);
            saved.clear();
            try (Cursor rows = db.query("SELECT role, content FROM messages WHERE conversationId = ? ORDER BY createdAt", new Object[] {id})) {
                while (rows.moveToNext()) saved.add(rows.getString(0) + ":" + rows.getString(1));
            }
        }
        // The check is exact, so if more rows than count were already saved the loop exits at once
        // and this fails, with the list itself as the message.
        assertEquals(saved.toString(), count, saved.size());
        return saved;
    }
}
