/*
 * Runs MainActivity under Robolectric against the TestBackend rule, opens voice mode from the
 * input bar, and checks the outcome in three places: the app's database rows, the
 * voice-preferences SharedPreferences, and the requests the backend server recorded. setUp starts
 * each test from no kept databases, online, and with RECORD_AUDIO granted, and tearDown clears the
 * shadow microphone source. Each test first sets the microphone input through
 * VoiceSessionTest.microphone, then opens voice mode. It then settles repeatedly until the state
 * it checks has appeared.
 */
package com.fenlerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.sync.AppDatabaseProvider;
import app.voice.TestBackend;
import app.voice.VoiceSessionTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioRecord;

/** Voice mode from the input bar's Voice button: its turns become chat messages, and its options sheet. */
@RunWith(RobolectricTestRunner.class)
public class VoiceModeTest {
    /**
     * The rule's server records each request, which the settings test reads back through
     * lastRequest and requests.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Cleared so that messages(), which goes through AppDatabaseProvider.getDatabase, does not
        // see a database left by an earlier test in the same JVM.
        AppDatabaseProvider.databases.clear();
        ScreenDriver.setOnline(app);
        // Voice mode records audio, so the permission is granted through Robolectric's shadow
        // instead of waiting on a runtime prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // ShadowAudioRecord's source is static, so it is cleared to keep one test's microphone
        // input from reaching the next test.
        ShadowAudioRecord.clearSource();
    }

    /** Starts the app and presses the input bar's Voice button (the drawer has a Voice row too). */
    @SuppressWarnings("unchecked")
    private static ScreenDriver openVoiceFromInputBar() {
        ScreenDriver screen = new ScreenDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.settle(500);
        // The search is limited to the node tagged chat_input_bar because the drawer also has a
        // Voice row, and a press by name could hit that row instead.
        SemanticsNode bar = screen.node("chat_input_bar", androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getTestTag());
        // A null result, when the bar has no such button, surfaces as a NullPointerException on
        // the next line.
        SemanticsNode button = find(bar, "description=\"Voice\"");
        ((AccessibilityAction<Function0<Boolean>>) button.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        screen.settle(500);
        return screen;
    }

    /**
     * Depth-first search that returns the first clickable node whose own label, or a direct
     * child's label, contains the text, or null when none does. Checking the children covers a
     * button whose description sits on an inner icon node. Labels two levels down are only matched
     * if that deeper node is itself clickable.
     */
    private static SemanticsNode find(SemanticsNode node, String label) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && (ScreenDriver.label(node).contains(label)
                || node.getChildren().stream().anyMatch(c -> ScreenDriver.label(c).contains(label)))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label);
            if (found != null) return found;
        }
        return null;
    }

    /** The stored messages of every conversation, oldest first, as "ROLE:content". */
    private List<String> messages() {
        // Plain SQL through the open helper, ordered by createdAt across every conversation, so
        // the messages of all conversations come back interleaved by creation time.
        SupportSQLiteDatabase db = AppDatabaseProvider.getDatabase(app).getOpenHelper().getReadableDatabase();
        List<String> saved = new ArrayList<>();
        try (Cursor rows = db.query("SELECT role, content FROM messages ORDER BY createdAt")) {
            while (rows.moveToNext()) saved.add(rows.getString(0) + ":" + rows.getString(1));
        }
        return saved;
    }

    @Test
    public void voiceButtonOpensVoiceModeAndTwoSpokenTurnsBecomeMessages() {
        // One second of speech, then (after the first reply) a second and a half.
        VoiceSessionTest.microphone(0, 20, 400, 430);
        ScreenDriver screen = openVoiceFromInputBar();
        assertTrue(screen.describe(), screen.describe().contains("Voice with iAgent"));

        List<String> saved = messages();
        // Polls up to 200 settles of 100 ms each, stopping as soon as four rows exist.
        for (int i = 0; i < 200 && saved.size() < 4; i++) {
            screen.settle(100);
            saved = messages();
        }
        // The list itself is the failure message, so a wrong count shows which turns were stored.
        assertEquals(saved.toString(), 4, saved.size());
        assertTrue(saved.get(0), saved.get(0).matches("USER:\\(1\\.0 s of speech, peak level \\d+%\\)"));
        assertTrue(saved.get(1), saved.get(1).startsWith("ASSISTANT:I heard 1.0 seconds of speech"));
        assertTrue(saved.get(2), saved.get(2).matches("USER:\\(1\\.5 s of speech, peak level \\d+%\\)"));
        assertTrue(saved.get(3), saved.get(3).startsWith("ASSISTANT:I heard 1.5 seconds of speech"));

        // Back in the chat, the turns are its messages.
        screen.press("Exit voice mode");
        screen.settle(1000);
        String shown = screen.describe();
        assertTrue(shown, shown.contains("I heard 1.0 seconds of speech") && shown.contains("I heard 1.5 seconds of speech"));
    }

    @Test
    public void voiceSettingsSavesTheChosenVoiceAndTheNextSessionUsesIt() {
        VoiceSessionTest.microphone();
        ScreenDriver screen = openVoiceFromInputBar();
        // Waits up to 100 settles of 50 ms for the session's first voice request, whose query must
        // still name the default voice ava.
        for (int i = 0; i < 100 && backend.server.lastRequest("GET", "/v1/voice") == null; i++) screen.settle(50);
        assertTrue(backend.server.lastRequest("GET", "/v1/voice").path.contains("voice=ava"));

        screen.press("Voice settings");
        screen.settle(500);
        screen.press("Nova");
        screen.settle(200);
        screen.press("Save");
        screen.settle(1000);

        // The preference holds the upper-case name NOVA, while the request below sends the
        // lower-case nova.
        assertEquals("NOVA", app.getSharedPreferences("voice-preferences", 0).getString("voice", null));
        // Exactly two requests means Save led to one new session request, made with the saved
        // choice and the other options at their values.
        assertEquals(2, backend.server.requests("GET", "/v1/voice").size());
        assertEquals("/v1/voice?voice=nova&language=auto&tone=balanced&speed=normal", backend.server.lastRequest("GET", "/v1/voice").path);
    }

    @Test
    public void startingBackgroundVoiceSaysSo() {
        VoiceSessionTest.microphone();
        ScreenDriver screen = openVoiceFromInputBar();
        screen.press("Start background voice");
        screen.settle(1000);
        String shown = screen.describe();
        assertTrue(shown, shown.contains("Background voice started. End it with Stop in the Android notification."));
    }
}
