package i3;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Binder;
import android.util.Log;

/**
 * Stand-in for the runnable of firebase-messaging's ProxyNotificationInitializer.setEnableProxyNotification
 * under its short name. That runnable is no public API, so this is the smallest replacement: it sets
 * or clears Play services as notification delegate, then completes the task source.
 */
public final class q_2 implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final L2.i_2 source;

    public q_2(Context context, boolean enabled, L2.i_2 source) {
        this.context = context;
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                return;
            }
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enabled) {
                manager.setNotificationDelegate("com.google.android.gms");
            } else if ("com.google.android.gms".equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
        } finally {
            source.trySetResult(null);
        }
    }
}
