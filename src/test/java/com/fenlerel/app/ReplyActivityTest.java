/*
 * Sends a code request through MainActivity against the test backend and checks the activity
 * timeline of the streamed reply. replyWithCodeChange starts the activity, sends the request and
 * settles long enough for the reply to stream. Each test then opens the Edited files group's
 * actions menu. The tests cover the group summaries and Copy output, the details sheet with its
 * share and close actions, and saving the group through the document picker. assertCodeRowText
 * checks the copied, shared and saved text alike.
 */
package com.fenlerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import app.voice.TestBackend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A reply's activity timeline: its execution groups, their menu and the details sheet. */
@RunWith(RobolectricTestRunner.class)
public class ReplyActivityTest {
    /**
     * As a JUnit rule, the backend is set up before and torn down after each test.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Set by replyWithCodeChange, and read through its shadow for started intents.
     */
    private Activity activity;

    @Before
    public void online() {
        // Runs before each test and before any activity exists, so MainActivity sees a network
        // with internet from its start.
        ScreenDriver.setOnline(RuntimeEnvironment.getApplication());
    }

    /** MainActivity after a code request, whose reply streams intent, reasoning, progress and a code change. */
    private ScreenDriver replyWithCodeChange() {
        // setup() takes the activity through create, start and resume, so its Compose screen
        // exists.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver screen = new ScreenDriver(activity);
        screen.settle(500);
        screen.type("message_input", "Write a Python function that adds two numbers");
        screen.settle(500);
        screen.press("Send");
        // Four seconds of settling let the whole reply stream in, up to the finished code change.
        screen.settle(4000);
        return screen;
    }

    /** The code change's row as the group's text gives it: the file, its finished status, then its content. */
    private static void assertCodeRowText(String text) {
        // The text must begin with the file and status line and contain the function's definition
        // on a later line.
        assertTrue(text, text.startsWith("adds_two.py · completed\n") && text.contains("\ndef adds_two():"));
    }

    @Test
    public void groupRowsShowTheirSummariesAndTheMenuCopiesTheGroup() {
        ScreenDriver screen = replyWithCodeChange();
        String shown = screen.describe();
        assertTrue(shown, shown.contains("text=\"Assistant progress\"") && shown.contains("text=\"Edited files\""));
        // The group must show Completed and never the unknown status.
        assertTrue(shown, shown.contains("text=\"Completed\"") && !shown.contains("Completion unknown"));
        // One changed file with seven lines added.
        assertTrue(shown, shown.contains("text=\"1 files changed\"") && shown.contains("text=\"+7\""));

        screen.press("Activity actions for Edited files");
        screen.settle(500);
        shown = screen.describe();
        assertTrue(shown, shown.contains("View details") && shown.contains("Download logs") && shown.contains("Open changes"));
        // This group's menu offers no retry.
        assertFalse(shown, shown.contains("Prepare retry"));
        screen.press("Copy output");
        screen.settle(500);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertCodeRowText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Choosing an entry closes the menu.
        assertFalse(screen.describe(), screen.describe().contains("View details"));
    }

    @Test
    public void viewDetailsOpensTheGroupSheetWhoseShareAndCloseWork() {
        ScreenDriver screen = replyWithCodeChange();
        // Before the sheet opens, the row's status line is not on screen.
        assertFalse(screen.describe(), screen.describe().contains("adds_two.py · completed"));
        screen.press("Activity actions for Edited files");
        screen.settle(500);
        screen.press("View details");
        screen.settle(1500);
        assertTrue(screen.describe(), screen.describe().contains("text=\"adds_two.py · completed\""));

        screen.press("Share output");
        screen.settle(500);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose text extra must hold the group's text.
        assertCodeRowText(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        screen.press("Close");
        screen.settle(1500);
        // After Close the sheet's status line is gone again.
        assertFalse(screen.describe(), screen.describe().contains("adds_two.py · completed"));
    }

    @Test
    public void downloadLogsSavesTheGroupAsATextFile() {
        ScreenDriver screen = replyWithCodeChange();
        screen.press("Activity actions for Edited files");
        screen.settle(500);
        screen.press("Download logs");
        screen.settle(500);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        // The picker is asked to suggest this file name.
        assertEquals("iAgent-activity.txt", request.intent.getStringExtra(Intent.EXTRA_TITLE));

        Uri target = Uri.parse("content://documents.test/iAgent-activity.txt");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Registering the stream makes writes to target land in saved, so the test can read what
        // the app wrote.
        shadowOf(activity.getContentResolver()).registerOutputStream(target, saved);
        // Returns the chosen document's URI as the picker's result.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(target));
        screen.settle(500);
        assertCodeRowText(new String(saved.toByteArray(), StandardCharsets.UTF_8));
    }
}
