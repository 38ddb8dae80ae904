package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import java.util.ArrayList;

/**
 * Stand-in for androidx.core.app.NotificationCompat.Builder under a plain alias. It is a real
 * Builder; actions is its own action list, and the other fields project code assigns
 * (notification.icon, contentTitle, contentText, contentIntent, setFlag) are handed to it in build().
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public final ArrayList<NotificationCompat.Action> actions = mActions;
    private int flagsOn;
    private int flagsOff;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence prepareText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            flagsOn |= mask;
            flagsOff &= ~mask;
        } else {
            flagsOff |= mask;
            flagsOn &= ~mask;
        }
    }

    @Override
    public Notification build() {
        if (notification.icon != 0) setSmallIcon(notification.icon);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        Notification n = super.build();
        n.flags = (n.flags | flagsOn) & ~flagsOff;
        return n;
    }
}
