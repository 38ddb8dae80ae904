package app.notify;

import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;

/** Stand-in for androidx.core.app.NotificationCompat.Action under a plain alias. */
public class NotificationAction extends NotificationCompat.Action {
    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
