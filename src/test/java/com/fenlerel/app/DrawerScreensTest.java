/*
 * Opens MainActivity, shows the conversation history drawer and clicks a row in it by walking the
 * Compose semantics tree, since pressing by label could hit a matching control outside the drawer.
 * pressDrawerRow descends until it reaches the node tagged conversation_history; from there
 * clickLabelled finds the first clickable node with a child labelled exactly as the row and
 * invokes its click action directly. Each test then reads the screen description to check which
 * screen opened and, where it applies, that a control closes it again.
 */
package com.fenlerel.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.voice.TestBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The drawer's Automations, Appearance and Voice rows open their screens over the chat. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void startBackend() throws Exception {
        // The app keeps its open databases for the process; earlier tests' chats would push the
        // drawer's rows out of view.
        app.sync.AppDatabaseProvider.databases.clear();
        // Runs after the database map is cleared, so the app is online for each test's fresh
        // start.
        ScreenDriver.setOnline(RuntimeEnvironment.getApplication());
    }

    private ScreenDriver open(String row) {
        ScreenDriver screen = new ScreenDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.settle(500);
        screen.press("Conversation history");
        screen.settle(500);
        // The description is the failure message, so a missing row shows what the drawer held.
        assertTrue(screen.describe(), pressDrawerRow(screen.root(), row));
        screen.settle(1500);
        return screen;
    }

    /** Clicks the drawer row labelled row (the input bar has a "Voice" button too). */
    private static boolean pressDrawerRow(SemanticsNode node, String row) {
        SemanticsConfiguration config = node.getConfig();
        // Only a tag equal to "conversation_history" marks the drawer; until it is found the
        // search goes deeper, and once found it switches to clickLabelled for the drawer's
        // children.
        boolean inDrawer = config.contains(SemanticsProperties.INSTANCE.getTestTag())
                && "conversation_history".equals(config.get(SemanticsProperties.INSTANCE.getTestTag()));
        for (SemanticsNode child : node.getChildren()) {
            // Returns on the first match, so if two rows share a label only the earlier one in
            // child order is clicked.
            if (inDrawer ? clickLabelled(child, row) : pressDrawerRow(child, row)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean clickLabelled(SemanticsNode node, String row) {
        // The match is on a child's label being exactly text="row" as ScreenDriver formats it, so
        // "Voice" does not match "Voice mode".
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node.getChildren().stream().anyMatch(c -> ScreenDriver.label(c).equals("text=\"" + row + "\""))) {
            ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (clickLabelled(child, row)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void automationsSignedOutAsksToLogIn() {
        // No sign-in happens first, so the screen shows its log-in prompt.
        String shown = open("Automations").describe();
        assertTrue(shown, shown.contains("Choose an automation, review its steps"));
        assertTrue(shown, shown.contains("Log in to manage teams and scheduled workflows."));
    }

    @Test
    public void appearanceShowsTheThemeChoicesAndAChoiceClosesThem() {
        ScreenDriver screen = open("Appearance");
        String shown = screen.describe();
        assertTrue(shown, shown.contains("tag=appearance_choices"));
        assertTrue(shown, shown.contains("Use device setting"));
        screen.press("Dark");
        screen.settle(500);
        // Picking Dark closes the choices, so their tag leaves the description.
        assertFalse(screen.describe(), screen.describe().contains("appearance_choices"));
    }

    @Test
    public void voiceOpensTheVoiceScreenAndExitClosesIt() {
        // The recording permission is granted before the voice screen opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ScreenDriver screen = open("Voice");
        String shown = screen.describe();
        assertTrue(shown, shown.contains("Voice with iAgent"));
        // An exact fragment: while the voice screen is up, the message field is empty and
        // disabled.
        assertTrue(shown, shown.contains("field=\"\" description=\"Message iAgent\" tag=message_input [button, disabled]"));
        screen.press("Exit voice mode");
        screen.settle(500);
        assertFalse(screen.describe(), screen.describe().contains("Voice with iAgent"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void voiceModeRowStartsAVoiceSession() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ScreenDriver screen = new ScreenDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.settle(500);
        screen.press("Conversation history");
        screen.settle(500);
        // The row is below the drawer's first screenful.
        ((AccessibilityAction<Function2<Float, Float, Boolean>>) screen.node("conversation_history", SemanticsActions.INSTANCE.getScrollBy())
                .getConfig().get(SemanticsActions.INSTANCE.getScrollBy())).getAction().invoke(0f, 2000f);
        screen.settle(500);
        assertTrue(screen.describe(), pressDrawerRow(screen.root(), "Voice mode"));
        screen.settle(1500);
        assertTrue(screen.describe(), screen.describe().contains("Voice with iAgent"));
        // Polls up to 100 times at 50 ms each for the voice GET that the session opens.
        for (int i = 0; i < 100 && backend.server.lastRequest("GET", "/v1/voice") == null; i++) screen.settle(50);
        assertTrue(backend.server.lastRequest("GET", "/v1/voice") != null);
    }
}
