/*
 * Drives MainActivity through its on-screen controls with ScreenDriver, while a TestBackend rule
 * supplies a server whose logged requests are read back for assertions. Each test starts a fresh
 * activity, types and presses by label, and lets the UI and network settle for fixed spans before
 * reading the screen description or the request bodies. Some tests reach past the screen: the
 * retry test repoints the backend property at a closed port, the temporary-chat test reads the
 * database directly, and the editor tests find the MarkdownEditor view to apply keyboard
 * shortcuts.
 */
package com.fenlerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.api.ApiConfig;
import app.chat4.MarkdownEditor;
import app.voice.TestBackend;

import backend.LoggedRequest;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The chat's jobs from their own controls, through MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void online() throws Exception {
        // Marks the app online before any activity is built; the offline test in
        // MainActivityStartTest shows Send turned off in the other state.
        ScreenDriver.setOnline(RuntimeEnvironment.getApplication());
    }

    private static ScreenDriver start() {
        // setup() takes the activity through create, start and resume; the 500 ms settle lets the
        // first screen finish drawing.
        ScreenDriver screen = new ScreenDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.settle(500);
        return screen;
    }

    private static void send(ScreenDriver screen, String text) {
        screen.type("message_input", text);
        screen.settle(300);
        screen.press("Send");
        // 2500 ms covers the streamed reply; every test that checks reply text relies on it
        // finishing within that span.
        screen.settle(2500);
    }

    private List<LoggedRequest> chats() {
        // Read fresh on each call, so the list grows as messages are sent.
        return backend.getServer().requests("POST", "/v1/chat");
    }

    @Test
    public void twoMessagesInTurnEachStreamTheirReply() throws Exception {
        ScreenDriver screen = start();
        send(screen, "Hello");
        send(screen, "What is 2+2?");
        String shown = screen.describe();
        assertTrue(shown, shown.contains("Hello!") && shown.contains("2+2 = 4"));
        assertEquals(2, chats().size());
        for (LoggedRequest request : chats()) {
            JSONObject body = request.json();
            // Each ordinary send asks for streaming, is not marked as a retry and carries null
            // instructions.
            assertTrue(body.toString(), body.getBoolean("stream") && !body.getBoolean("retry") && body.isNull("instructions"));
        }
        // Both messages carry the same conversation id, so the second was sent in the chat the
        // first one started.
        assertEquals(chats().get(0).json().getString("conversation_id"), chats().get(1).json().getString("conversation_id"));
    }

    @Test
    public void aFailedReplyOffersTryAgainAndTheRetrySucceeds() throws Exception {
        ScreenDriver screen = start();
        int closed;
        // Binding port 0 takes a free port from the OS; closing the socket at once leaves a port
        // where nothing listens, so the send fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty(ApiConfig.BACKEND_URL_PROPERTY, "http://127.0.0.1:" + closed + "/");
        send(screen, "What is 3+4?");
        assertTrue(screen.describe(), screen.describe().contains("text=\"Failed\""));
        // Restoring the real URL before pressing Try again is what lets the retry reach the
        // server.
        System.setProperty(ApiConfig.BACKEND_URL_PROPERTY, backend.getServer().baseUrl());
        screen.press("Try again");
        screen.settle(2500);
        String shown = screen.describe();
        assertFalse(shown, shown.contains("text=\"Failed\""));
        assertTrue(shown, shown.contains("3+4 = 7"));
        // Only one chat POST is logged because the failed attempt never reached the server; that
        // single request is the retry, flagged retry=true.
        assertEquals(1, chats().size());
        assertEquals("What is 3+4?", chats().get(0).json().getString("content"));
        assertTrue(chats().get(0).json().getBoolean("retry"));
    }

    @Test
    public void temporaryChatStaysOutOfTheDrawerAndIsGoneAfterARestart() throws Exception {
        ScreenDriver screen = start();
        // The label names the toggle's current state, so pressing "Temporary chat off" turns it
        // on, as the later "Temporary chat on" description confirms.
        screen.press("Temporary chat off");
        screen.settle(300);
        send(screen, "Secret plans");
        String shown = screen.describe();
        assertTrue(shown, shown.contains("description=\"Temporary chat on\"") && shown.contains("Not synced or shown in history"));
        screen.press("Conversation history");
        screen.settle(500);
        assertFalse(drawer(screen), drawer(screen).contains("Secret plans"));

        // A second activity start models a restart; the direct DAO read then shows no conversation
        // was stored.
        start();
        // loadConversations is a suspend function, so it is called through runBlocking with the
        // continuation passed in by hand.
        List<?> chats = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.sync.AppDatabaseProvider.getDatabase(RuntimeEnvironment.getApplication()).getDao().loadConversations(continuation));
        assertTrue(chats.toString(), chats.isEmpty());
    }

    @Test
    public void readAloudSpeaksTheReplyAndStopStopsIt() throws Exception {
        ScreenDriver screen = start();
        // The engine the activity created is taken from the shadow, its language is made available
        // and its init is completed by hand, so the activity sees it as ready before the reply
        // arrives.
        ShadowTextToSpeech speech = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        send(screen, "What is 2+2?");
        screen.press("Read aloud");
        screen.settle(300);
        assertTrue(String.valueOf(speech.getLastSpokenText()), speech.getLastSpokenText().contains("2+2 = 4"));
        screen.press("Stop speaking");
        screen.settle(300);
        // After Stop speaking the engine is stopped and the control's label goes back to "Read
        // aloud".
        assertTrue(speech.isStopped());
        assertTrue(screen.describe(), screen.describe().contains("Read aloud"));
    }

    @Test
    public void saveAsMdWritesTheReplyToThePickedDocument() throws Exception {
        ScreenDriver screen = start();
        send(screen, "What is 2+2?");
        screen.press("Save as .md");
        screen.settle(300);
        ShadowActivity activity = Shadows.shadowOf(screen.activity);
        // The save starts a create-document picker for a result; the test answers with a content
        // URI whose output stream it registered, so whatever the app writes lands in the byte
        // buffer.
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("iagent-response.md", picker.getStringExtra(Intent.EXTRA_TITLE));
        Uri document = Uri.parse("content://documents.test/document/1");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Shadows.shadowOf(screen.activity.getContentResolver()).registerOutputStream(document, written);
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        screen.settle(500);
        assertTrue(written.toString("UTF-8"), written.toString("UTF-8").contains("2+2 = 4"));
        assertTrue(screen.describe(), screen.describe().contains("File saved."));
    }

    @Test
    public void pinKeepsAChatFirstInTheDrawerAndUnpinReturnsIt() throws Exception {
        ScreenDriver screen = start();
        send(screen, "First topic");
        // Starting a new chat before the second message gives the drawer two conversations to
        // order.
        screen.press("New chat");
        screen.settle(300);
        send(screen, "Second topic");
        screen.press("Conversation history");
        screen.settle(500);
        // Opening the first chat makes More options act on it rather than on the second one.
        screen.press("First topic");
        screen.settle(500);
        screen.press("More options");
        screen.settle(500);
        screen.press("Pin");
        screen.settle(800);
        // A smaller index in the drawer text means the row is shown higher, so the pinned First
        // topic sits above Second topic.
        assertTrue(drawer(screen), drawer(screen).indexOf("First topic") < drawer(screen).indexOf("Second topic"));
        screen.press("More options");
        screen.settle(500);
        // Unpinning and then pinning again checks that the toggle works both ways and that the
        // pinned order comes back.
        screen.press("Unpin");
        screen.settle(800);
        screen.press("More options");
        screen.settle(500);
        screen.press("Pin");
        screen.settle(800);
        assertTrue(drawer(screen), drawer(screen).indexOf("First topic") < drawer(screen).indexOf("Second topic"));
    }

    /** The drawer's list (the conversation history sheet) as described on screen. */
    private static String drawer(ScreenDriver screen) {
        // Cuts the description from the history list's tag up to the Automations row, so a title
        // counts only if it shows in that span; if either marker is missing, indexOf gives -1 and
        // substring throws.
        String shown = screen.describe();
        return shown.substring(shown.indexOf("tag=conversation_history"), shown.indexOf("text=\"Automations\""));
    }

    @Test
    public void textMadeBoldOrALinkInTheEditorIsSentAsMarkdown() throws Exception {
        ScreenDriver screen = start();
        screen.type("message_input", "make this bold, see docs");
        screen.settle(300);
        MarkdownEditor editor = find(screen.activity.getWindow().getDecorView());
        // In "make this bold, see docs", offsets 10..14 cover "bold".
        editor.setSelection(10, 14);
        // onKeyShortcut receives the Ctrl+B event directly, so no focus or key dispatch is needed.
        editor.onKeyShortcut(KeyEvent.KEYCODE_B, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B, 0, KeyEvent.META_CTRL_ON));
        // The test treats 20..24 as "docs" after the bold as well, so these offsets are not
        // shifted by the formatting.
        editor.setSelection(20, 24);
        // Ctrl+K opens a dialog for the URL; its EditText is filled and the positive button
        // pressed to make the link.
        editor.onKeyShortcut(KeyEvent.KEYCODE_K, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_K, 0, KeyEvent.META_CTRL_ON));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(dialog).getView()).setText("https://ex.org/d");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        screen.settle(300);
        screen.press("Send");
        screen.settle(2500);
        // The bold and the link arrive as Markdown in the request's content field.
        assertEquals("make this **bold**, see [docs](https://ex.org/d)", chats().get(0).json().getString("content"));
    }

    @Test
    public void aBulletListToggledTwiceOverTwoLinesIsSentAsPlainLines() throws Exception {
        ScreenDriver screen = start();
        screen.type("message_input", "milk\neggs");
        screen.settle(300);
        MarkdownEditor editor = find(screen.activity.getWindow().getDecorView());
        // 0..9 spans all of "milk\neggs" (four letters, a newline, four letters), so the toggle
        // covers both lines.
        editor.setSelection(0, 9);
        KeyEvent bullet = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_8, 0, KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON);
        // Ctrl+Shift+8 toggles a bullet list; pressing it twice turns the list on and off again,
        // so the sent text should be the plain lines.
        editor.onKeyShortcut(KeyEvent.KEYCODE_8, bullet);
        editor.onKeyShortcut(KeyEvent.KEYCODE_8, bullet);
        screen.settle(300);
        screen.press("Send");
        screen.settle(2500);
        assertEquals("milk\neggs", chats().get(0).json().getString("content"));
    }

    private static MarkdownEditor find(View view) {
        // Depth-first walk of the view tree that returns the first MarkdownEditor in child order,
        // or null if there is none; callers use the result without a null check.
        if (view instanceof MarkdownEditor editor) {
            return editor;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                MarkdownEditor found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
