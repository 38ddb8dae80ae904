/*
 * Runs one of three actions chosen by kind. Kind 0 sets state to false and removes
 * "login-verifier" from the private "iagent-secure" preferences. Kind 1 stops ScreenCaptureService
 * and clears the flag through ChatUiHelpers.setFlagState. Any other kind opens the verification
 * URI of the GitHubDeviceCode held in state.
 */
package app.chat4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.chat2.ChatUiHelpers;
import app.voice.GitHubDeviceCode;
import com.fenlerel.app.ScreenCaptureService;

public final class SessionActions implements U3.a_2 {
    public final int kind;
    public final Context context;
    public final I.c0_2 state;

    public SessionActions(Context context, I.c0_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                this.context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).edit().remove("login-verifier").apply();
                return G3.p_2.a;
            case 1:
                Context context = this.context;
                context.stopService(new Intent(context, ScreenCaptureService.class));
                ChatUiHelpers.setFlagState(this.state, false);
                return G3.p_2.a;
            default:
                GitHubDeviceCode value = (GitHubDeviceCode) this.state.getValue();
                // Throws if state holds null, before any Intent is built. For this kind the state
                // must hold a GitHubDeviceCode, or the cast fails first.
                kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                Uri parse = Uri.parse(value.verificationUri);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                this.context.startActivity(intent);
                return G3.p_2.a;
        }
    }
}
