/*
 * Posts a notification when the captured message is a complete assistant reply, d4.i_2.a1 returns
 * false for its content, and the lifecycle state is below RESUMED. j builds a new instance through
 * l with the same message, lifecycle owner and context, then runs its n body once. n checks these
 * conditions in that order and returns unit whether or not it posts. The notification uses channel
 * "responses", fixed id 4201, and a PendingIntent that opens MainActivity.
 */
package app.chat4;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import app.sync.MessageEntity;
import app.sync.MessageRole;
import app.sync.MessageStatus;
import com.fenlerel.app.MainActivity;

public final class ResponseNotificationEffect extends N3.i_2 implements U3.e_2 {
    public final MessageEntity message;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final Context context;

    public ResponseNotificationEffect(MessageEntity message, androidx.lifecycle.t_2 lifecycleOwner, Context context, L3.d_2 continuation) {
        super(2, continuation);
        this.message = message;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ResponseNotificationEffect responseNotificationEffect = (ResponseNotificationEffect) l((L3.d_2) obj2, (e4.v_2) obj);
        G3.p_2 unit = G3.p_2.a;
        responseNotificationEffect.n(unit);
        return unit;
    }

    @Override
    public final L3.d_2 l(L3.d_2 continuation, Object obj) {
        androidx.lifecycle.t_2 lifecycleOwner = this.lifecycleOwner;
        Context context = this.context;
        return new ResponseNotificationEffect(this.message, lifecycleOwner, context, continuation);
    }

    @Override
    public final Object n(Object obj) {
        Context context = this.context;
        w4.d_2.B(obj);
        // A null message ends the check at once, before role or status are read.
        MessageEntity messageEntity = this.message;
        // Notifies about a finished assistant reply while the app is not in the foreground
        if (messageEntity != null && messageEntity.role == MessageRole.ASSISTANT && messageEntity.status == MessageStatus.COMPLETE) {
            String preview = messageEntity.content;
            // compareTo is negative for any lifecycle state ranked before RESUMED, such as STARTED
            // or CREATED. A resumed owner therefore gets no notification.
            if (!d4.i_2.a1(preview) && this.lifecycleOwner.c().h().compareTo(androidx.lifecycle.o_2.RESUMED) < 0) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preview, "preview");
                if (Build.VERSION.SDK_INT < 33 || U0.a_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(603979776);
                    // With request code 0 and FLAG_UPDATE_CURRENT, every post resolves to the same
                    // PendingIntent for this Intent, updated in place.
                    PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    T0.g_2 notificationBuilder = new T0.g_2(context, "responses");
                    notificationBuilder.s.icon = 2131296256;
                    notificationBuilder.e = T0.g_2.b("iAgent replied");
                    // The preview is passed through d4.i_2.t1 twice: with 120 for field f and with
                    // 400 for the big-text style's b.
                    notificationBuilder.f = T0.g_2.b(d4.i_2.t1(preview, 120));
                    T0.e_2 bigTextStyle = new T0.e_2();
                    bigTextStyle.b = T0.g_2.b(d4.i_2.t1(preview, 400));
                    notificationBuilder.e(bigTextStyle);
                    notificationBuilder.c(16, true);
                    notificationBuilder.g = activity;
                    notificationBuilder.j = 0;
                    Notification notification = notificationBuilder.a();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                    // Permission is checked a second time right before posting. A
                    // SecurityException from posting is still caught and only logged, so it does
                    // not propagate out of n.
                    if (Build.VERSION.SDK_INT < 33 || U0.a_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                        try {
                            new T0.l_2(context).a(4201, notification);
                        } catch (SecurityException e) {
                            Log.w("ResponseNotifier", "Response notification permission was revoked", e);
                        }
                    }
                }
            }
        }
        return G3.p_2.a;
    }
}
