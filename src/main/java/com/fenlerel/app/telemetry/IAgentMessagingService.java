/*
 * Firebase messaging service that hands new push tokens to TokenRegistrationJob and turns
 * workflow-completion pushes into notifications. onMessageReceived passes each message through a
 * chain of checks: a stored account id, the push opt-in flag, a matching account_id and type, a
 * non-blank run_id, a completed or failed status, and on API 33 and up the notification
 * permission. It then posts one notice per run id and records that run in a per-account "seen" set
 * capped at 200 entries, so a repeated push for the same run is dropped.
 */
package com.fenlerel.app.telemetry;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.net.ChatUtilsKt;

import app.push.TokenRegistrationJob;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenlerel.app.MainActivity;
import com.fenlerel.app.R;

import e4.x_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

import l4.d_2;

public final class IAgentMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        x_2.u(x_2.a(ChatUtilsKt.foldContext(x_2.c(), d_2.f)), null, null, new TokenRegistrationJob(this, token, null), 3);
    }

    @Override public void onMessageReceived(RemoteMessage message) {
        String account = getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null);
        String installationId = getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null);
        // Push counts as disabled when the id is missing or the "push-<id>" preferences lack
        // enabled=true.
        boolean workflowPushEnabled = installationId != null && getSharedPreferences("push-" + installationId, Context.MODE_PRIVATE).getBoolean("enabled", false);
        Map data = message.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        if (account == null || !workflowPushEnabled) return;
        Map value = data;
        // Messages for another account, or of any type other than workflow_completed, are ignored.
        if (!Intrinsics.areEqual(value.get("account_id"), account) || !Intrinsics.areEqual(value.get("type"), "workflow_completed")) return;
        CharSequence runId = (CharSequence) value.get("run_id");
        // Only completed and failed statuses go on, and a missing, empty or whitespace-only run_id
        // is dropped.
        if ((runId == null || StringsKt.isBlank(runId)) || !ArraysKt.asList(new String[]{"completed", "failed"}).contains(value.get("status"))) return;
        // Without the notification permission on API 33 and up the message is dropped silently,
        // and the run is not recorded as seen.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) return;
        NotificationManager notifications = getSystemService(NotificationManager.class);
        notifications.createNotificationChannel(new NotificationChannel("workflow_push", "Workflow push updates", NotificationManager.IMPORTANCE_DEFAULT));
        Map data2 = message.getData();
        Intrinsics.checkNotNullExpressionValue(data2, "getData(...)");
        // The run id's hashCode is both the notification id and the PendingIntent request code, so
        // each run gets its own notice and tap target.
        int noticeId = ((String)MapsKt.getValue(data2, "run_id")).hashCode();
        android.content.SharedPreferences seenPreferences = getSharedPreferences("workflow-notices-" + getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null), Context.MODE_PRIVATE);
        Set current = seenPreferences.getStringSet("seen", SetsKt.emptySet());
        // A null from getStringSet is treated as an empty set.
        if (current == null) current = SetsKt.emptySet();
        Map data3 = message.getData();
        Intrinsics.checkNotNullExpressionValue(data3, "getData(...)");
        if (current.contains(MapsKt.getValue(data3, "run_id"))) return;
        PendingIntent intent = PendingIntent.getActivity(this, noticeId, new Intent(this, MainActivity.class).setAction("com.fenlerel.app.WORKFLOW_RESULTS"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notice = new NotificationCompat.Builder(this, "workflow_push");
        notice.setSmallIcon(R.mipmap.ic_launcher);
        notice.setContentTitle(Intrinsics.areEqual(message.getData().get("status"), "failed") ? "iAgent workflow needs attention" : "iAgent workflow finished");
        notice.setContentText("Open iAgent to review the result.");
        notice.setAutoCancel(true);
        notice.setContentIntent(intent);
        Notification built = notice.build();
        Intrinsics.checkNotNullExpressionValue(built, "build(...)");
        try {
            // The run is recorded only after notify succeeds; if notify throws SecurityException
            // nothing is stored, so a later push for that run can still notify.
            NotificationManagerCompat.from(this).notify(noticeId, built);
            SharedPreferences.Editor editor = seenPreferences.edit();
            Map data4 = message.getData();
            Intrinsics.checkNotNullExpressionValue(data4, "getData(...)");
            // A new LinkedHashSet is built instead of editing the stored set, and insertion order
            // keeps the newest run id last.
            AbstractCollection merged = new LinkedHashSet<>(MapsKt.mapCapacity(current.size() + 1));
            merged.addAll(current);
            merged.add(MapsKt.getValue(data4, "run_id"));
            List all = CollectionsKt.toList(merged);
            int size = all.size();
            // Keep only the 200 most recently seen run ids.
            List seen;
            // With 205 ids the kept tail starts at index 5, dropping the five oldest; at 200 or
            // fewer the whole list is kept.
            if (200 >= size) {
                seen = CollectionsKt.toList(all);
            } else {
                ArrayList tail = new ArrayList<>(200);
                if (all instanceof RandomAccess) {
                    for (int i = size - 200; i < size; i++) {
                        tail.add(all.get(i));
                    }
                } else {
                    Iterator iterator = all.listIterator(size - 200);
                    while (iterator.hasNext()) {
                        tail.add(iterator.next());
                    }
                }
                seen = tail;
            }
            // apply writes asynchronously, so this method returns before the set reaches disk.
            editor.putStringSet("seen", (java.util.Set<String>)CollectionsKt.toSet(seen)).apply();
        }
        catch (SecurityException ignored) {}
    }
}
