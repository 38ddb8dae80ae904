package H1;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the androidx.core API-level helpers under one short name: a = ContextCompat
 * getAttributionTag (Api30Impl), f / h = ServiceCompat.startForeground (Api29Impl / Api34Impl).
 */
public final class b_2 {
    private b_2() {}

    public static String a(Context context) {
        return ContextCompat.getAttributionTag(context);
    }

    public static void f(Service service, int id, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType);
    }

    public static void h(Service service, int id, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType);
    }
}
