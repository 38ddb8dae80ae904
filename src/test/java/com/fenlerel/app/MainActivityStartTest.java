/*
 * Builds MainActivity against a TestBackend server and checks what the first screen offers and how
 * its chat menus behave, using ScreenDriver presses, typing and screen descriptions. Setup marks
 * the app online; the offline test switches it back before the activity is set up, and the share
 * test launches with a text share intent. chatAfterHi gives later tests one sent message with its
 * reply, on which the More options menu's copy, share, rename and delete are driven and checked
 * against the clipboard, the screen and the server's request log.
 */
package com.fenlerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.voice.TestBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void startBackend() throws Exception {
        // Runs before each test builds its activity, so the online state is already in place at
        // start.
        ScreenDriver.setOnline(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsChatControlsAndWelcomePrompts() {
        ScreenDriver screen = new ScreenDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.settle(500);
        String shown = screen.describe();
        assertTrue(shown, shown.contains("How can iAgent help?"));
        assertTrue(shown, shown.contains("Explain a concept"));
        assertTrue(shown, shown.contains("Improve my writing"));
        assertTrue(shown, shown.contains("Troubleshoot a network"));
        assertTrue(shown, shown.contains("tag=message_input"));
        assertTrue(shown, shown.contains("description=\"Send\""));
        assertFalse(shown, shown.contains("You're offline"));
    }

    @Test
    public void starterPromptFillsTheDraftAndEnablesSend() {
        ScreenDriver screen = new ScreenDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.settle(500);
        // Send stays disabled while the draft is empty; the starter prompt fills the draft, which
        // enables it.
        assertFalse(screen.isEnabled("Send"));
        screen.press("Explain a concept");
        screen.settle(500);
        assertTrue(screen.describe(), screen.describe().contains("Help me understand a concept."));
        assertTrue(screen.isEnabled("Send"));
    }

    @Test
    public void offlineShowsTheBannerAndTurnsSendingOff() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Set on the application context after the controller is built but before setup() creates
        // the activity, so the activity starts offline.
        ScreenDriver.setOffline(controller.get().getApplicationContext());
        ScreenDriver screen = new ScreenDriver(controller.setup().get());
        screen.settle(500);
        screen.type("message_input", "Hello there");
        screen.settle(500);
        String shown = screen.describe();
        assertTrue(shown, shown.contains("You're offline"));
        assertTrue(shown, shown.contains("Offline"));
        // Even with text typed, Send stays disabled while offline.
        assertFalse(shown, screen.isEnabled("Send"));
    }

    @Test
    public void sharedTextLandsInTheMessageField() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared from another app");
        // The intent given to buildActivity becomes the activity's launch intent, and its
        // EXTRA_TEXT shows up as the draft.
        ScreenDriver screen = new ScreenDriver(Robolectric.buildActivity(MainActivity.class, share).setup().get());
        screen.settle(500);
        String shown = screen.describe();
        assertTrue(shown, shown.contains("field=\"Shared from another app\""));
        assertTrue(shown, screen.isEnabled("Send"));
    }

    /** MainActivity with one sent "Hi" and its reply. */
    private static ScreenDriver chatAfterHi() {
        ScreenDriver screen = new ScreenDriver(Robolectric.buildActivity(MainActivity.class).setup().get());
        screen.settle(500);
        screen.type("message_input", "Hi");
        screen.settle(500);
        screen.press("Send");
        // 3000 ms lets the reply finish before any menu is used.
        screen.settle(3000);
        return screen;
    }

    @Test
    public void moreOptionsMenuCopiesAndSharesTheConversation() {
        // Signs in before the activity is built; the share step later expects a link from the
        // server.
        TestBackend.Companion.signIn(org.robolectric.RuntimeEnvironment.getApplication(), "share-menu-verifier");
        ScreenDriver screen = chatAfterHi();
        screen.press("More options");
        screen.settle(500);
        String shown = screen.describe();
        assertTrue(shown, shown.contains("Copy conversation") && shown.contains("Archive") && shown.contains("Branch from latest reply"));
        screen.press("Copy conversation");
        screen.settle(500);
        android.content.ClipboardManager clipboard = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text starts with the user's "Hi" and a blank line, followed by the reply.
        assertTrue(copied, copied.startsWith("Hi\n\n") && copied.contains("What would you like to do next?"));
        // Copying closes the menu, so its entries are gone from the description.
        assertFalse(screen.describe(), screen.describe().contains("Branch from latest reply"));

        screen.press("More options");
        screen.settle(500);
        screen.press("Share conversation snapshot");
        screen.settle(2000);
        // Sharing replaces the clipboard content with a link under the server's shared/ path.
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.startsWith(backend.getServer().baseUrl() + "shared/"));
        assertTrue(screen.describe(), screen.describe().contains("Share link copied. It expires in 7 days."));
    }

    @Test
    public void renamesAndDeletesTheChatThroughTheirDialogs() {
        ScreenDriver screen = chatAfterHi();
        screen.press("More options");
        screen.settle(500);
        screen.press("Rename");
        screen.settle(500);
        // The rename dialog opens prefilled with the chat's current title, "Hi".
        assertTrue(screen.describe(), screen.describe().contains("Rename conversation") && screen.describe().contains("field=\"Hi\""));
        screen.type("Conversation name", "Trip plans");
        screen.settle(300);
        screen.press("Save");
        screen.settle(1000);
        String shown = screen.describe();
        assertFalse(shown, shown.contains("Rename conversation"));
        // The top bar's title and the drawer's row.
        assertEquals(shown, 2, shown.split("text=\"Trip plans\"", -1).length - 1);

        screen.press("More options");
        screen.settle(500);
        screen.press("Delete");
        screen.settle(500);
        assertTrue(screen.describe(), screen.describe().contains("Delete conversation?") && screen.describe().contains("Delete “Trip plans”?"));
        // This second press of "Delete" confirms in the dialog that the menu item opened.
        screen.press("Delete");
        screen.settle(1500);
        shown = screen.describe();
        assertFalse(shown, shown.contains("Trip plans") || shown.contains("Delete conversation?"));
        // Exactly one DELETE under /v1/conversations/ was logged by the server.
        assertEquals(1, backend.getServer().requests("DELETE", "/v1/conversations/*").size());
    }
}
