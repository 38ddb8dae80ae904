package T0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/**
 * Stand-in for androidx.core.app.NotificationCompat.Builder under its short name. It is a real
 * Builder; the fields project code assigns (e contentTitle, f contentText, g contentIntent,
 * j priority, s notification.icon, c = setFlag, e(style) = setStyle) are handed to it in a() = build.
 */
public class g_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    public final Notification s = new Notification();
    private e_2 style;
    private int flagsOn;
    private int flagsOff;

    public g_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void c(int mask, boolean value) {
        if (value) {
            flagsOn |= mask;
            flagsOff &= ~mask;
        } else {
            flagsOff |= mask;
            flagsOn &= ~mask;
        }
    }

    public void e(e_2 style) {
        this.style = style;
    }

    public Notification a() {
        if (s.icon != 0) setSmallIcon(s.icon);
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setPriority(j);
        if (style != null) {
            style.bigText(style.b);
            setStyle(style);
        }
        Notification n = build();
        n.flags = (n.flags | flagsOn) & ~flagsOff;
        return n;
    }
}
