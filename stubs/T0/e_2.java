package T0;

import androidx.core.app.NotificationCompat;

/** Stand-in for androidx.core.app.NotificationCompat.BigTextStyle under its short name (b = bigText, applied by g_2.a). */
public class e_2 extends NotificationCompat.BigTextStyle {
    public CharSequence b;
}
