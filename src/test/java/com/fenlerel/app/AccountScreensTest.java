/*
 * Exercises MainActivity's drawer panels for account, connectors, usage and settings against a
 * TestBackend rule. It covers browser sign-in, sign-out, the GitHub connector's device flow and
 * saved token, the usage count and a synced custom instruction. Each test walks the UI through
 * ScreenDriver and opens a drawer row with open(), which scrolls the drawer's list by its
 * semantics action before pressing the row. Outside steps are played by hand: the next started
 * activity is the browser, get() loads its URL, and controller.pause().resume() returns to the
 * app. Results are checked in the screen's description, the server's logged requests and the
 * stored preferences.
 */
package com.fenlerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.net.HttpURLConnection;
import java.net.URL;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.jvm.functions.Function2;

import app.voice.SecureStore;
import app.voice.TestBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The drawer's Account & sync, Connectors and Usage rows open their panels, each job run from its own buttons. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The controller is built on first use by open(); tests that build it themselves make open()
     * reuse their activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        // The app keeps its open databases for the process; earlier tests' chats would push the
        // drawer's rows out of view.
        app.sync.AppDatabaseProvider.databases.clear();
        ScreenDriver.setOnline(context);
    }

    /** The current activity (a sign-in or sign-out recreates it) with the drawer row pressed. */
    private ScreenDriver open(String row) {
        // The controller is built once and reused, so later open() calls go through the same
        // controller after sign-in or sign-out recreates its activity.
        if (controller == null) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
        }
        ScreenDriver screen = new ScreenDriver(controller.get());
        screen.settle(500);
        // Pressing this opens the drawer that holds the rows.
        screen.press("Conversation history");
        screen.settle(500);
        // This fails with the whole screen description if no scrollable conversation_history list
        // is found.
        assertTrue(screen.describe(), scrollDrawer(screen.root()));
        screen.settle(500);
        screen.press(row);
        // The settle is longer than the other steps so the opened panel has time to fill in.
        screen.settle(1500);
        return screen;
    }

    /** Swipes the drawer's list to its end, where the settings rows are (as a user would on a small screen). */
    @SuppressWarnings("unchecked")
    private static boolean scrollDrawer(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        // The search is depth-first, and a node matches only if it carries the
        // conversation_history tag and a ScrollBy action.
        if ("conversation_history".equals(config.getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))
                && config.contains(SemanticsActions.INSTANCE.getScrollBy())) {
            ((AccessibilityAction<Function2<Float, Float, Boolean>>) config.get(SemanticsActions.INSTANCE.getScrollBy())).getAction().invoke(0f, 5000f);
            return true;
        }
        // anyMatch stops at the first child subtree that scrolled, so only one list is moved.
        return node.getChildren().stream().anyMatch(AccountScreensTest::scrollDrawer);
    }

    /** The browser: loads url, returns the status. */
    private static int get(String url) throws Exception {
        // openConnection sends nothing; getResponseCode makes the request and reads the status.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        try {
            return page.getResponseCode();
        } finally {
            // disconnect runs even when the request throws, releasing the connection.
            page.disconnect();
        }
    }

    private String accountName() {
        // Returns null when no account name is stored, which the sign-out test relies on.
        return context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-name", null);
    }

    @Test
    public void signInThroughTheBrowserShowsTheAccountName() throws Exception {
        ScreenDriver screen = open("Account & sync");
        assertTrue(screen.describe(), screen.describe().contains("Log in or create an account to sync your chats"));
        screen.press("Continue with Google");
        screen.settle(1000);
        // The browser opens the provider's start page with the PKCE challenge.
        Intent browser = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String url = browser.getData().toString();
        assertTrue(url, url.startsWith(backend.server.baseUrl() + "auth/google/start?challenge="));
        // Loading the page plays the browser's part of the flow, and only its status is checked.
        assertEquals(200, get(url));
        // Back in the app: resuming finishes the sign-in and recreates the screen.
        controller.pause().resume();
        // A new driver is made over the recreated activity, since the earlier driver holds the old
        // one.
        new ScreenDriver(controller.get()).settle(2000);
        assertNotNull(backend.server.lastRequest("POST", "/auth/native/exchange"));
        String name = accountName();
        // Only the prefix is fixed, so the shown screen is later checked for the exact stored
        // value.
        assertTrue(name, name != null && name.startsWith("Google user "));
        String shown = open("Account & sync").describe();
        assertTrue(shown, shown.contains(name));
        assertTrue(shown, shown.contains("Sign out"));
    }

    @Test
    public void signOutClearsTheAccount() {
        // This signs in directly through TestBackend with its own verifier, skipping the browser
        // flow.
        TestBackend.Companion.signIn(context, "sign-out-verifier");
        String name = accountName();
        ScreenDriver screen = open("Account & sync");
        assertTrue(screen.describe(), screen.describe().contains(name));
        screen.press("Sign out");
        screen.settle(2000);
        assertNotNull(backend.server.lastRequest("POST", "/auth/logout"));
        // Sign-out removes both the stored name and the account id.
        assertNull(accountName());
        assertNull(SecureStore.getAccountId(context));
        // open() is called again because sign-out recreated the activity.
        String shown = open("Account & sync").describe();
        assertFalse(shown, shown.contains(name));
        assertTrue(shown, shown.contains("Log in or create an account to sync your chats"));
    }

    @Test
    public void gitHubDeviceFlowConnectsAndDisconnectReturnsToNotConnectedThenASavedTokenConnects() throws Exception {
        TestBackend.Companion.signIn(context, "connector-verifier");
        ScreenDriver screen = open("Connectors");
        assertTrue(screen.describe(), screen.describe().contains("Connect your own account."));
        screen.press("Connect");
        screen.settle(1000);
        assertTrue(screen.describe(), screen.describe().contains("Enter this one-time code on GitHub:"));
        // The code is on the clipboard and GitHub's page is open: the user enters it there.
        String code = context.getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        Intent browser = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Appending the code to the opened page's URL plays the user entering it on GitHub.
        assertEquals(200, get(browser.getData() + "?code=" + code));
        // The poller asks after 5 seconds.
        screen.settle(6500);
        String shown = screen.describe();
        assertTrue(shown, shown.contains("Connected as gh-"));
        screen.press("Disconnect");
        screen.settle(1000);
        // Disconnect must reach the server, not only change the screen.
        assertNotNull(backend.server.lastRequest("DELETE", "/v1/connectors/github"));
        shown = screen.describe();
        assertFalse(shown, shown.contains("Connected as"));
        assertTrue(shown, shown.contains("Connect your own account."));
        // The token panel below: save stays off for an empty field; Generate opens GitHub's token page.
        assertFalse(screen.isEnabled("Verify and save token"));
        screen.press("Generate token on GitHub");
        screen.settle(500);
        browser = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://github.com/settings/tokens", browser.getData().toString());
        // The token is typed exactly as written here and compared with the one the PUT body
        // carried.
        String token = "ghp_" + "a1B2c3D4e5F6g7H8i9J0k1L2m3N4o5P6q7R8";
        screen.type("Personal access token", token);
        screen.settle(500);
        screen.press("Verify and save token");
        screen.settle(1500);
        assertEquals(token, backend.server.lastRequest("PUT", "/v1/connectors/github/token").json().getString("token"));
        shown = screen.describe();
        assertTrue(shown, shown.contains("GitHub token verified and saved."));
        assertTrue(shown, shown.contains("Connected as gh-"));
        assertTrue(shown, shown.contains(". REST API is used first."));
        assertTrue(shown, shown.contains("Disconnect GitHub"));
    }

    @Test
    public void usageCountsTheSentMessages() {
        // The controller is built here without open(), and open() later reuses it for the Usage
        // row.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenDriver screen = new ScreenDriver(controller.get());
        screen.settle(500);
        for (String message : new String[] {"Hi", "What is 2 + 3?"}) {
            screen.type("message_input", message);
            screen.settle(500);
            screen.press("Send");
            // The test waits after each send so both messages are counted before the panel opens.
            screen.settle(3000);
        }
        String shown = open("Usage").describe();
        assertTrue(shown, shown.contains("This conversation: 2 sent messages."));
    }

    @Test
    public void aChangedSettingIsSavedAndSynced() throws Exception {
        TestBackend.Companion.signIn(context, "settings-verifier");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenDriver screen = new ScreenDriver(controller.get());
        screen.settle(500);
        screen.press("More options");
        screen.settle(500);
        screen.press("Customize");
        screen.settle(1500);
        // Opening Customize asks the server for the model list.
        assertNotNull(backend.server.lastRequest("GET", "/v1/models"));
        screen.type("Custom instructions", "Answer in French.");
        screen.settle(500);
        screen.press("Save");
        screen.settle(1500);
        String sent = backend.server.lastRequest("PUT", "/v1/account/settings").bodyText();
        // The JSON body carries the typed text under customInstructions.
        assertTrue(sent, sent.contains("\"customInstructions\":\"Answer in French.\""));
        // The field is gone once saved, so the panel has closed.
        assertFalse(screen.describe(), screen.describe().contains("Custom instructions"));
    }
}
