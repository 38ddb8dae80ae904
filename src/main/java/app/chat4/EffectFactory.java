/*
 * One callback class serves three uses, chosen by which constructor ran. Kinds 0 and 1 build a
 * TtsStopObserver, pass it to the lifecycle owner's c().a, and return a DisposeEffect holding
 * owner and observer. Kind 2 takes a Boolean and either asks for the notification permission
 * through the launcher, or passes state and true to X3.a_2.g and hands a SavePushSettingsJob to
 * e4.x_2.u with the stored scope. The six object fields change meaning per kind, so each cast in k
 * relies on the matching constructor having run.
 */
package app.chat4;

import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import app.ui2.DisposeEffect;
import app.voice.AuthClient;

public final class EffectFactory implements U3.c_2 {

    public final int kind;

    /**
     * Holds a Context for kinds 0 and 2 but a TextToSpeech for kind 1.
     */
    public final Object context;

    public final Object owner;

    public final Object callback;

    public final I.c0_2 state;

    public final I.c0_2 flag;

    /**
     * Holds an I.c0_2 for kinds 1 and 2 but an AuthClient for kind 0; callback likewise holds a
     * scope for kinds 0 and 2 but an I.c0_2 for kind 1.
     */
    public final Object launcher;

    public EffectFactory(Context context, d.e_2 permissionLauncher, j4.c_2 scope, I.c0_2 mutableState, I.c0_2 mutableState2, I.c0_2 mutableState3) {
        this.kind = 2;
        this.context = context;
        this.owner = permissionLauncher;
        this.callback = scope;
        this.state = mutableState;
        this.flag = mutableState2;
        this.launcher = mutableState3;
    }

    public EffectFactory(androidx.lifecycle.t_2 lifecycleOwner, Context context, I.c0_2 mutableState, AuthClient authClient, j4.c_2 scope, I.c0_2 mutableState2) {
        this.kind = 0;
        this.owner = lifecycleOwner;
        this.context = context;
        this.state = mutableState;
        this.launcher = authClient;
        this.callback = scope;
        this.flag = mutableState2;
    }

    public EffectFactory(androidx.lifecycle.t_2 lifecycleOwner, TextToSpeech textToSpeech, I.c0_2 mutableState, I.c0_2 mutableState2, I.c0_2 mutableState3, I.c0_2 mutableState4) {
        this.kind = 1;
        this.owner = lifecycleOwner;
        this.context = textToSpeech;
        this.state = mutableState;
        this.flag = mutableState2;
        this.launcher = mutableState3;
        this.callback = mutableState4;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                I.I_2 effectScope = (I.I_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                TtsStopObserver ttsStopObserver = new TtsStopObserver((AuthClient) this.launcher, (Context) this.context, this.state, (j4.c_2) this.callback, this.flag);
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.owner;
                lifecycleOwner.c().a(ttsStopObserver);
                // Registration happens before DisposeEffect is built, and the same owner and
                // observer objects are given to it, with 3 here and 4 for kind 1.
                return new DisposeEffect(3, lifecycleOwner, ttsStopObserver);
            case 1:
                I.I_2 effectScope2 = (I.I_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectScope2, "$this$DisposableEffect");
                I.c0_2 mutableState = (I.c0_2) this.launcher;
                I.c0_2 mutableState2 = (I.c0_2) this.callback;
                TtsStopObserver ttsStopObserver2 = new TtsStopObserver((TextToSpeech) this.context, this.state, this.flag, mutableState, mutableState2);
                androidx.lifecycle.t_2 lifecycleOwner2 = (androidx.lifecycle.t_2) this.owner;
                lifecycleOwner2.c().a(ttsStopObserver2);
                return new DisposeEffect(4, lifecycleOwner2, ttsStopObserver2);
            default:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                Context context = (Context) this.context;
                // Android treats POST_NOTIFICATIONS as a runtime permission only from API 33.
                // False, or true on API 32, goes straight to saving, while true on API 33 with a
                // nonzero check result only calls S and saves nothing on this call.
                if (zBooleanValue && Build.VERSION.SDK_INT >= 33 && U0.a_2.a(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    ((d.e_2) this.owner).S("android.permission.POST_NOTIFICATIONS");
                } else {
                    X3.a_2.g(this.state, true);
                    e4.x_2.u((j4.c_2) this.callback, null, null, new SavePushSettingsJob(context, zBooleanValue, this.flag, (I.c0_2) this.launcher, this.state, null), 3);
                }
                return G3.p_2.a;
        }
    }
}
