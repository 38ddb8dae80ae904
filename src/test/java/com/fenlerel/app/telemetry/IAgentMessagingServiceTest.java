/*
 * Tests IAgentMessagingService.onMessageReceived under Robolectric with a plain Application. setUp
 * stores the account id in iagent-secure, turns push on in push-ACCOUNT and grants
 * POST_NOTIFICATIONS. Each test builds a RemoteMessage from a Bundle with message(), hands it
 * straight to the service, and reads back the ShadowNotificationManager and the seen set kept in
 * workflow-notices-ACCOUNT. The tests pin the following rules: the account must match, the type
 * must be workflow_completed, run_id must not be blank, and the status must be completed or
 * failed. Each notification uses the run id's hashCode as its id, and the seen set holds at most
 * 200 runs.
 */
package com.fenlerel.app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/** The workflow push rules of IAgentMessagingService.onMessageReceived. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IAgentMessagingServiceTest {
    /**
     * Serves as the stored account id and as part of the preference file names, so a message has
     * to carry this exact id to be accepted.
     */
    static final String ACCOUNT = "account-0123456789abcdef0123456789abcdef";

    Application app;
    IAgentMessagingService service;
    ShadowNotificationManager notices;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // commit() writes synchronously, so the values are in place before the service reads them.
        app.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).edit().putString("account-id", ACCOUNT).commit();
        app.getSharedPreferences("push-" + ACCOUNT, Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit();
        // get() without create() leaves onCreate uncalled; the tests only call onMessageReceived.
        service = Robolectric.buildService(IAgentMessagingService.class).get();
        notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * A null argument leaves its key out of the Bundle, which is a different case from a blank
     * value: a null run_id is missing, while "  " is present but blank.
     */
    static RemoteMessage message(String account, String type, String runId, String status) {
        Bundle data = new Bundle();
        if (account != null) data.putString("account_id", account);
        if (type != null) data.putString("type", type);
        if (runId != null) data.putString("run_id", runId);
        if (status != null) data.putString("status", status);
        return new RemoteMessage(data);
    }

    /**
     * An empty set stands in when no seen set has been stored yet.
     */
    Set<String> seen() {
        return app.getSharedPreferences("workflow-notices-" + ACCOUNT, Context.MODE_PRIVATE).getStringSet("seen", new HashSet<>());
    }

    @Test
    public void finishedRunIsNotifiedOnceAndRemembered() {
        service.onMessageReceived(message(ACCOUNT, "workflow_completed", "run-1", "completed"));

        assertEquals(1, notices.size());
        // Looked up by "run-1".hashCode(), the id the service posts under, so a second post for
        // the same run would replace this notification.
        Notification notice = notices.getNotification("run-1".hashCode());
        assertEquals("iAgent workflow finished", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("workflow_push", notice.getChannelId());
        assertEquals("com.fenlerel.app.WORKFLOW_RESULTS", shadowOf(notice.contentIntent).getSavedIntent().getAction());
        assertTrue(seen().contains("run-1"));

        // The same run again is not posted again.
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        service.onMessageReceived(message(ACCOUNT, "workflow_completed", "run-1", "completed"));
        assertEquals(0, notices.size());
    }

    @Test
    public void failedRunAsksForAttention() {
        service.onMessageReceived(message(ACCOUNT, "workflow_completed", "run-2", "failed"));
        Notification notice = notices.getNotification("run-2".hashCode());
        // Only the status differs from the first test, and failed switches the title.
        assertEquals("iAgent workflow needs attention", notice.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void messagesOutsideTheRulesAreDropped() {
        // Each call breaks exactly one rule, in this order: another account, another type, a blank
        // run id, a missing run id, and a status of running.
        service.onMessageReceived(message("account-ffffffffffffffffffffffffffffffff", "workflow_completed", "run-3", "completed"));
        service.onMessageReceived(message(ACCOUNT, "chat_message", "run-3", "completed"));
        service.onMessageReceived(message(ACCOUNT, "workflow_completed", "  ", "completed"));
        service.onMessageReceived(message(ACCOUNT, "workflow_completed", null, "completed"));
        service.onMessageReceived(message(ACCOUNT, "workflow_completed", "run-3", "running"));
        assertEquals(0, notices.size());
        // Dropped messages are not added to the seen set either.
        assertTrue(seen().isEmpty());
    }

    @Test
    public void nothingWithoutPushEnabledAccountOrPermission() {
        // Push turned off for this account.
        app.getSharedPreferences("push-" + ACCOUNT, Context.MODE_PRIVATE).edit().putBoolean("enabled", false).commit();
        service.onMessageReceived(message(ACCOUNT, "workflow_completed", "run-4", "completed"));
        assertEquals(0, notices.size());

        app.getSharedPreferences("push-" + ACCOUNT, Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit();
        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS");
        service.onMessageReceived(message(ACCOUNT, "workflow_completed", "run-4", "completed"));
        assertEquals(0, notices.size());
        // Dropped for lack of permission, the run is not marked seen, so a later delivery can notify.
        assertFalse(seen().contains("run-4"));

        // Permission is granted again here, so the missing stored account id is the only thing
        // blocking this delivery.
        app.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).edit().remove("account-id").commit();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        service.onMessageReceived(message(ACCOUNT, "workflow_completed", "run-4", "completed"));
        assertEquals(0, notices.size());
    }

    @Test
    public void seenListKeepsTheLatest200Runs() {
        // Exactly 200 earlier ids fill the set to its limit, so adding run-new must push one out.
        // A HashSet has no order, so the test cannot say which old id goes.
        Set<String> earlier = new HashSet<>();
        for (int i = 0; i < 200; i++) earlier.add("old-" + i);
        app.getSharedPreferences("workflow-notices-" + ACCOUNT, Context.MODE_PRIVATE).edit().putStringSet("seen", earlier).commit();

        service.onMessageReceived(message(ACCOUNT, "workflow_completed", "run-new", "completed"));

        Set<String> seen = seen();
        assertEquals(200, seen.size());
        assertTrue(seen.contains("run-new"));
    }
}
