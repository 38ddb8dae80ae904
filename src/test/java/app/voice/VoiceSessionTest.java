/*
 * Drives a VoiceSession end to end in Robolectric. setUp starts a local BackendServer, points
 * ApiConfig's backend property at it and fixes the installation id. Each test grants or denies the
 * microphone permission, feeds the shadow AudioRecord through microphone(), then starts a session
 * that reports to a RecordingView. The await helper idles the main looper so the session's view
 * calls land. Tests then check the order of those recorded calls, the levels, the bytes the shadow
 * AudioTrack played and the /v1/voice requests the server logged. tearDown undoes every global
 * that setUp and the tests set, so later tests do not inherit them.
 */
package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import app.api.ApiConfig;
import backend.BackendServer;
import backend.LoggedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

/** VoiceSession against the backend stand-in's /v1/voice socket, with a Robolectric microphone and speaker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceSessionTest {
    /** Records each VoiceView call as "name:args". */
    static final class RecordingView implements VoiceView {
        /**
         * Calls are kept in arrival order, and the tests compare indexes in this list, so that
         * order is what they assert.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Levels are kept apart from calls so level updates do not shift the indexes the tests
         * compare; the spoken-turn test reads only the first and last entries.
         */
        final List<Float> levels = new ArrayList<>();

        public void appendText(String text, boolean isFinal) { calls.add("text:" + isFinal + ":" + text); }
        public void appendUserText(String text, boolean isFinal) { calls.add("user:" + isFinal + ":" + text); }
        public void onDisconnected() { calls.add("disconnected"); }
        public void onStarted() { calls.add("started"); }
        public void setLevel(float level) { levels.add(level); }
        public void setStatus(String name, boolean completed) { calls.add("status:" + name + ":" + completed); }
        public void showConnecting() { calls.add("connecting"); }
        public void showError(String message) { calls.add("error:" + message); }
        public void showIdle() { calls.add("idle"); }
        public void showNotice(String message) { calls.add("notice:" + message); }
        public void showSpeaking() { calls.add("speaking"); }
        public void showStopped() { calls.add("stopped"); }

        /**
         * This is a prefix match because most entries carry free text after the name; for example,
         * has("error:") matches any error message.
         */
        boolean has(String prefix) {
            return calls.stream().anyMatch(c -> c.startsWith(prefix));
        }
    }

    private BackendServer server;
    private Application app;
    private RecordingView view;
    private VoiceSession session;
    /**
     * This is a running total of bytes written to any shadow AudioTrack; the spoken-turn test only
     * checks that it rose above zero.
     */
    private final AtomicInteger played = new AtomicInteger();
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (track, audio, format) -> played.addAndGet(audio.length);

    @Before
    public void setUp() {
        server = BackendServer.start();
        // The property is set before any session is built so that its /v1/voice socket reaches
        // this server, as the logged requests later show.
        System.setProperty(ApiConfig.BACKEND_URL_PROPERTY, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        // This fixed id is checked later as the client header value of the logged voice request.
        SecureStore.cachedInstallationId = "install-voice";
        view = new RecordingView();
        ShadowAudioTrack.addAudioDataListener(speaker);
    }

    @After
    public void tearDown() {
        // The session is closed first, while the microphone source and the server it uses still
        // exist.
        if (session != null) session.close();
        ShadowAudioTrack.removeAudioDataListener(speaker);
        ShadowAudioRecord.clearSource();
        System.clearProperty(ApiConfig.BACKEND_URL_PROPERTY);
        SecureStore.cachedInstallationId = null;
        server.shutdown();
    }

    /**
     * A microphone that hears a loud 440 Hz tone during the reads [start, end) of each burst, else
     * silence (voice mode's test uses it too).
     */
    public static void microphone(int... bursts) {
        // Reads are counted across the whole source, so burst bounds are read numbers, not sample
        // times.
        AtomicInteger reads = new AtomicInteger();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int n = reads.getAndIncrement();
                boolean loud = false;
                // bursts holds [start, end) pairs. With microphone(0, 20), read 5 is loud and read
                // 20 is silent; with no arguments every read is silent. An odd trailing value is
                // ignored by the b + 1 check.
                for (int b = 0; b + 1 < bursts.length; b += 2) loud |= n >= bursts[b] && n < bursts[b + 1];
                for (int i = 0; i + 1 < size; i += 2) {
                    // Samples are 16-bit PCM at 24000 samples per second, and amplitude 12000
                    // stays inside the signed 16-bit range. i / 2 is the sample index within this
                    // buffer, so each read restarts the wave at phase zero.
                    int sample = loud ? (int) (12000 * Math.sin(2 * Math.PI * 440 * (i / 2) / 24000.0)) : 0;
                    // Samples are little-endian, low byte first, so 12000 (0x2EE0) is stored as
                    // 0xE0 then 0x2E. For an odd size the last byte is left as it was.
                    data[offset + i] = (byte) sample;
                    data[offset + i + 1] = (byte) (sample >> 8);
                }
                try {
                    // Each read is paced at about 5 ms so the source does not hand back buffers as
                    // fast as the loop can call it.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // This restores the interrupt flag that sleep cleared, so the reading thread
                    // can still notice it.
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    private VoiceSession start(VoicePreferences preferences) {
        // The session is kept in the field so tearDown can close it even when a test fails.
        session = new VoiceSession(app, view, preferences);
        session.start();
        return session;
    }

    private static VoicePreferences defaults() {
        return new VoicePreferences(ProjectEntry.AVA, AgentEntry.AUTO, ThemeEntry.BALANCED, ModelEntry.NORMAL);
    }

    /** Runs the main looper until the view has a call matching the condition. */
    private void await(Predicate<RecordingView> condition) throws InterruptedException {
        // There is a ten-second deadline, and on timeout the error lists every call the view saw.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs whatever the session posted to the main looper, so view calls made there
            // reach RecordingView before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.test(view)) return;
            // The sleep gives the session's own threads time between checks.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out; view saw " + view.calls);
    }

    private static int indexOfPrefix(List<String> calls, String prefix) {
        for (int i = 0; i < calls.size(); i++) if (calls.get(i).startsWith(prefix)) return i;
        // Returns -1 when no call has the prefix.
        return -1;
    }

    @Test
    public void spokenTurnIsTranscribedAnsweredAndPlayed() throws Exception {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        // Reads 0 to 19 are a loud tone and every later read is silence, so the session hears one
        // spoken turn and then quiet.
        microphone(0, 20);
        start(defaults());

        // Idle comes once the reply's audio has been written out.
        await(v -> v.has("text:true:") && v.calls.lastIndexOf("idle") > indexOfPrefix(v.calls, "text:true:"));

        List<String> calls = view.calls;
        assertEquals("connecting", calls.get(0));
        assertEquals("started", calls.get(1));
        assertTrue(calls.indexOf("status:Listening:false") < calls.indexOf("status:Listening:true"));
        String transcript = calls.stream().filter(c -> c.startsWith("user:true:")).findFirst().get();
        // The user's final transcript is the server's summary of the audio, with a whole-number
        // peak percentage.
        assertTrue(transcript, transcript.matches("user:true:\\(1\\.0 s of speech, peak level \\d+%\\)"));
        // The reply's deltas add up to the final transcript.
        StringBuilder deltas = new StringBuilder();
        // 11 is the length of "text:false:", so only the delta text is kept; the 10 below is the
        // length of "text:true:".
        calls.stream().filter(c -> c.startsWith("text:false:")).forEach(c -> deltas.append(c.substring(11)));
        String reply = calls.stream().filter(c -> c.startsWith("text:true:")).findFirst().get().substring(10);
        assertEquals(reply, deltas.toString());
        assertTrue(reply.startsWith("I heard 1.0 seconds of speech"));
        assertTrue(calls.indexOf("speaking") > calls.indexOf("started"));
        assertTrue(played.get() > 0);
        // Levels: loud speech first, silence at 0.
        assertTrue(view.levels.get(0) > 0.2f);
        assertEquals(0f, view.levels.get(view.levels.size() - 1), 0f);

        LoggedRequest request = server.lastRequest("GET", "/v1/voice");
        // The four defaults become query parameters in this order, with AVA, AUTO, BALANCED and
        // NORMAL giving ava, auto, balanced and normal.
        assertEquals("/v1/voice?voice=ava&language=auto&tone=balanced&speed=normal", request.path);
        assertEquals("install-voice", request.header("X-iAgent-Client"));
    }

    @Test
    public void withoutMicrophonePermissionTheSessionReportsItAndDoesNotStartAudio() throws Exception {
        shadowOf(app).denyPermissions("android.permission.RECORD_AUDIO");
        // This source is silent, and without the permission the session is not expected to start
        // audio at all.
        microphone();
        start(new VoicePreferences(ProjectEntry.NOVA, AgentEntry.FRENCH, ThemeEntry.FORMAL, ModelEntry.FAST));

        await(v -> v.has("error:"));
        // The error must be the last call, so nothing follows it.
        assertEquals("error:Microphone permission is required for voice mode.", view.calls.get(view.calls.size() - 1));
        assertFalse(view.calls.contains("started"));
        // The socket is still opened without the permission, and other preferences give other
        // parameters, such as FRENCH becoming fr and FAST becoming fast.
        assertEquals("/v1/voice?voice=nova&language=fr&tone=formal&speed=fast", server.lastRequest("GET", "/v1/voice").path);
    }

    @Test
    public void serverErrorsAreShownWithTheirMessage() throws Exception {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        microphone();
        start(defaults());
        await(v -> v.calls.contains("started"));

        // This is sent straight over the session's underlying socket: it commits input with no
        // audio captured, and the server answers that with an error.
        session.webSocket.real.send("{\"type\":\"input.commit\"}");
        await(v -> v.has("error:"));
        assertTrue(view.calls.contains("error:No speech was detected."));
    }

    @Test
    public void interruptStopsTheReplyAndGoesIdle() throws Exception {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        microphone();
        start(defaults());
        await(v -> v.calls.contains("started"));

        session.webSocket.real.send("{\"type\":\"input.text\",\"text\":\"Tell me a long story about the sea and the ships on it\"}");
        // The test waits for the first reply delta so the interrupt lands mid-reply.
        await(v -> v.has("text:false:"));
        session.interrupt();
        await(v -> v.calls.contains("status:Interrupted:true"));
        assertTrue(view.calls.contains("idle"));
        // This gives any late final text time to arrive, then runs the looper once more so it
        // would be recorded.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.has("text:true:"));
    }

    @Test
    public void closeEndsTheSessionQuietlyAndStartRunsOncePerSession() throws Exception {
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        microphone();
        start(defaults());
        // A second start on a running session must not open another socket, as the single logged
        // request below shows.
        session.start();
        await(v -> v.calls.contains("started"));
        assertEquals(1, server.requests("GET", "/v1/voice").size());

        session.close();
        // Closing twice must not throw or report anything.
        session.close();
        // Late callbacks get time to reach the looper before the test checks that close reported
        // no disconnect or error.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.calls.contains("disconnected"));
        assertFalse(view.has("error:"));
        // close() drops both the recorder and the socket.
        assertEquals(null, session.audioRecord);
        assertEquals(null, session.webSocket);

        // Started again after close(), the session opens a new socket and brings up its audio again.
        session.start();
        // The test counts started calls, since the first one stays in the list.
        await(v -> v.calls.stream().filter("started"::equals).count() == 2);
        assertEquals(2, server.requests("GET", "/v1/voice").size());
    }
}
