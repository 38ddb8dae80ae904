package T0;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/** Stand-in for androidx.core.app.NotificationManagerCompat under its short name (a = notify). */
public final class l_2 {
    public final NotificationManagerCompat real;

    public l_2(Context context) {
        this.real = NotificationManagerCompat.from(context);
    }

    /**
     * Of NotificationManagerCompat's calls, only notify is wrapped.
     */
    public void a(int id, Notification notification) {
        real.notify(id, notification);
    }
}
