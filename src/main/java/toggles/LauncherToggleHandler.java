package toggles;

import android.content.Context;
import android.os.Build;
import androidx.core.content.ContextCompat;
import app.ui.ActionIcons;

/**
 * The automations screen's "Notify me about new results" switch (kind 3). Turning it on without
 * the notification permission (API 33+) only asks for it. Otherwise the state takes the new value,
 * which is kept per account in workflow-notices-{account id} ("enabled"), and the launcher
 * shortcuts follow it (Workflow results only while it is on).
 */
public final class LauncherToggleHandler implements U3.c_2 {
    public final int kind;
    public final Context context;
    public final d.e_2 permissionLauncher;
    public final I.c0_2 enabledState;

    public LauncherToggleHandler(Context context, d.e_2 permissionLauncher, I.c0_2 enabledState, int kind) {
        this.kind = kind;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.enabledState = enabledState;
    }

    @Override
    public final Object k(Object checked) {
        boolean enabled = ((Boolean) checked).booleanValue();
        if (enabled && Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionLauncher.S("android.permission.POST_NOTIFICATIONS");
            return G3.p_2.a;
        }
        this.enabledState.setValue(enabled);
        String accountId = this.context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null);
        if (accountId != null) {
            this.context.getSharedPreferences("workflow-notices-" + accountId, Context.MODE_PRIVATE).edit().putBoolean("enabled", enabled).apply();
        }
        ActionIcons.update(this.context, accountId != null && enabled);
        return G3.p_2.a;
    }
}
