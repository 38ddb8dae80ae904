/*
 * Requests the notification permission through permissionLauncher when the current ChatUiState is
 * generating. A "permission_requested" flag in the private "notifications" preferences limits this
 * to at most one request. j builds a fresh instance through l and runs its n body once.
 */
package app.chat4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class NotificationPermissionEffect extends N3.i_2 implements U3.e_2 {
    public final Context context;
    public final d.e_2 permissionLauncher;
    public final I.c0_2 uiState;

    public NotificationPermissionEffect(Context context, d.e_2 permissionLauncher, I.c0_2 uiState, L3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.uiState = uiState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // l copies context, permissionLauncher and uiState into the new instance with the given
        // continuation and ignores its second argument.
        NotificationPermissionEffect notificationPermissionEffect = (NotificationPermissionEffect) l((L3.d_2) obj2, (e4.v_2) obj);
        G3.p_2 unit = G3.p_2.a;
        notificationPermissionEffect.n(unit);
        return unit;
    }

    @Override
    public final L3.d_2 l(L3.d_2 continuation, Object obj) {
        I.c0_2 uiState = this.uiState;
        return new NotificationPermissionEffect(this.context, this.permissionLauncher, uiState, continuation);
    }

    @Override
    public final Object n(Object obj) {
        Context context = this.context;
        w4.d_2.B(obj);
        // Asks for the notification permission once, while a response is being generated
        if (((ChatUiState) this.uiState.getValue()).isGenerating) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("notifications", Context.MODE_PRIVATE);
            // Below API 33 the && chain stops at the first test, so neither the preferences nor
            // the permission is read.
            if (Build.VERSION.SDK_INT >= 33 && !sharedPreferences.getBoolean("permission_requested", false) && U0.a_2.a(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                // The flag is stored before the launch, so later passes skip the request whether
                // or not it is granted. apply() writes it without blocking.
                sharedPreferences.edit().putBoolean("permission_requested", true).apply();
                this.permissionLauncher.S("android.permission.POST_NOTIFICATIONS");
            }
        }
        return G3.p_2.a;
    }
}
