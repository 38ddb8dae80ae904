/*
 * Publishes the launcher's dynamic shortcuts. update builds two or three entries through shortcut
 * and hands them to ShortcutManager in one call, which replaces the whole dynamic set. Turning
 * workflow notices off therefore removes the Workflow results entry on the next update. Each entry
 * opens MainActivity with its own action string.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import com.fenlerel.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's app shortcuts: New chat and Voice always, Workflow results while workflow notices
 * are on. Each opens MainActivity with the action SharedIntentHandler handles.
 */
public final class ActionIcons {
    private ActionIcons() {
    }

    /**
     * Call again whenever the workflow-notice setting changes. For example, update(context, false)
     * after update(context, true) leaves only New chat and Voice.
     */
    public static void update(Context context, boolean workflowNotices) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        // Without a ShortcutManager service, nothing is published and the call returns quietly.
        if (manager == null) {
            return;
        }
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        // The id identifies each shortcut to ShortcutManager. List order is the order the
        // shortcuts are given in.
        shortcuts.add(shortcut(context, "new_chat", "New chat", "com.fenlerel.app.NEW_CHAT"));
        shortcuts.add(shortcut(context, "voice", "Voice", "com.fenlerel.app.OPEN_VOICE"));
        if (workflowNotices) {
            shortcuts.add(shortcut(context, "workflow_results", "Workflow results", "com.fenlerel.app.WORKFLOW_RESULTS"));
        }
        manager.setDynamicShortcuts(shortcuts);
    }

    private static ShortcutInfo shortcut(Context context, String id, String label, String action) {
        // CLEAR_TOP together with SINGLE_TOP reuses a running MainActivity at the top of the task
        // through onNewIntent, instead of stacking a new instance.
        Intent intent = new Intent(context, MainActivity.class).setAction(action)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Every shortcut uses the launcher icon, so only the short label tells them apart.
        return new ShortcutInfo.Builder(context, id).setShortLabel(label)
                .setIcon(Icon.createWithResource(context, com.fenlerel.app.R.mipmap.ic_launcher)).setIntent(intent).build();
    }
}
