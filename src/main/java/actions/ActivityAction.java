package actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Activity-starting actions. Kind 5: the app's page in the system settings (the chat screen's
 * settings action; target is the activity). Kind 9: GitHub's token page in the browser (target is
 * a context).
 */
public final class ActivityAction implements U3.a_2 {
    public final int kind;
    public final Object target;

    public ActivityAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        Context context = (Context) this.target;
        Intent intent;
        if (this.kind == 5) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/settings/tokens"));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return G3.p_2.a;
    }
}
