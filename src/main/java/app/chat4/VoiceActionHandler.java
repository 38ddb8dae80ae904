/*
 * Acts as one of five single-argument callbacks, chosen by which constructor built it. Mode 0
 * takes a boolean and creates a camera Uri when it is true. Mode 1 takes a boolean microphone
 * permission result. Mode 2 saves a chosen VoicePreferences. Mode 3 builds a camera preview view
 * from a Context. Mode 4 takes a boolean notification permission result. The five generic fields
 * hold different types in each mode, so each branch casts them back to what its constructor
 * stored. An argument of the wrong type for the mode throws ClassCastException.
 */
package app.chat4;

import android.content.Context;
import android.net.Uri;
import android.view.TextureView;
import app.archive.ArchiveIconCache;
import app.attachments.ImageAttachmentsKt;
import app.voice.VoicePreferences;

public final class VoiceActionHandler implements U3.c_2 {
    // Selects which callback this instance performs; fixed by the constructor used.
    public final int mode;

    public final Object flag;
    public final Object scope;
    public final Object secondary;
    public final I.c0_2 voiceState;
    public final Object primary;

    /**
     * Mode 3: all five are I.c0_2 holders; voiceState receives the new TextureView and flag
     * receives the CameraController.
     */
    public VoiceActionHandler(I.c0_2 voiceState, I.c0_2 primary, I.c0_2 secondary, I.c0_2 scope, I.c0_2 flag) {
        this.mode = 3;
        this.voiceState = voiceState;
        this.primary = primary;
        this.secondary = secondary;
        this.scope = scope;
        this.flag = flag;
    }

    /**
     * Mode 4: primary is the Context given to SavePushSettingsJob, and secondary is the j4.c_2
     * passed first to e4.x_2.u.
     */
    public VoiceActionHandler(I.c0_2 voiceState, Context primary, I.c0_2 scope, j4.c_2 secondary, I.c0_2 flag) {
        this.mode = 4;

        this.secondary = secondary;
        this.voiceState = voiceState;
        this.primary = primary;
        this.scope = scope;
        this.flag = flag;
    }

    /**
     * Mode 1: primary runs on a grant; voiceState and secondary receive the error state and its
     * message on a denial.
     */
    public VoiceActionHandler(U3.a_2 message, e4.v_2 scope, I.c0_2 text, I.c0_2 msg, F.l3 controller) {
        this.mode = 1;
        this.primary = message;
        this.scope = scope;
        this.voiceState = text;
        this.secondary = msg;
        this.flag = controller;
    }

    /**
     * Mode 2: scope is cleared after saving, and flag must hold a Boolean that decides whether
     * secondary runs.
     */
    public VoiceActionHandler(Context primary, U3.a_2 secondary, I.c0_2 voiceState, I.c0_2 scope, I.c0_2 flag) {
        this.mode = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.voiceState = voiceState;
        this.scope = scope;
        this.flag = flag;
    }

    /**
     * Mode 0: voiceState stores the created Uri, and secondary receives it through S.
     */
    public VoiceActionHandler(Context primary, d.e_2 secondary, e4.v_2 scope, I.c0_2 voiceState, F.l3 flag) {
        this.mode = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.scope = scope;
        this.voiceState = voiceState;
        this.flag = flag;
    }

    @Override
    public final Object k(Object object) {
        switch (this.mode) {
            case 0: {
                boolean grantResults = (boolean) object;
                if (grantResults) {
                    Uri uri = ImageAttachmentsKt.createCameraUri((Context) primary);
                    this.voiceState.setValue(uri);
                    // The Uri is read back from the holder, so S gets whatever voiceState returns;
                    // checkNotNull throws if that is null.
                    Uri value = (Uri) this.voiceState.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                    ((d.e_2) secondary).S(value);
                } else {
                    F.l3 controller = (F.l3) this.flag;
                    CameraPermissionAction launchEffect = new CameraPermissionAction(controller, null);
                    e4.x_2.u((e4.v_2) scope, null, null, launchEffect, 3);
                }
                return G3.p_2.a;
            }
            case 1: {
                boolean it = (boolean) object;
                // A grant only runs the stored callback. A denial sets the ERROR state, writes the
                // retry message and launches MicPermissionNotice.
                if (it) {
                    ((U3.a_2) primary).a();
                } else {
                    AssistantState errorMsg = AssistantState.ERROR;
                    this.voiceState.setValue(errorMsg);
                    ((I.c0_2) secondary).setValue("Microphone permission is required. Enable it in Android settings and tap to retry.");
                    F.l3 controller = (F.l3) this.flag;
                    MicPermissionNotice launchEffect = new MicPermissionNotice(controller, null);
                    e4.x_2.u((e4.v_2) scope, null, null, launchEffect, 3);
                }
                return G3.p_2.a;
            }
            case 2: {

                VoicePreferences voicePreferences = (VoicePreferences) object;
                // A null selection throws here, before any state or preference changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voicePreferences, "selected");
                this.voiceState.setValue(voicePreferences);
                Context context = (Context) primary;
                // When no account id is stored, getString returns the null default.
                String accountId = context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).getString("account-id", null);
                // Voice preferences are kept per account when an account id is known.
                String prefsName = accountId != null ? "voice-preferences-".concat(accountId) : "voice-preferences";
                // With account id abc the file is voice-preferences-abc; without an account id it
                // is voice-preferences.
                android.content.SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                // Each of the four fields is stored by its enum name, and apply() writes to disk
                // in the background without blocking this call.
                prefs.edit().putString("voice", voicePreferences.voice.name()).putString("language", voicePreferences.language.name()).putString("tone", voicePreferences.tone.name()).putString("speed", voicePreferences.speed.name()).apply();
                ((I.c0_2) this.scope).setValue(false);
                // secondary runs only after the preferences are queued and scope is cleared, and
                // only when flag holds true.
                if (((Boolean) ((I.c0_2) this.flag).getValue()).booleanValue()) {
                    ((U3.a_2) secondary).a();
                }

                return G3.p_2.a;
            }
            case 3: {
                Context ctx = (Context) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");

                // A new TextureView is created on every call and is also the return value, so the
                // caller gets the same view that voiceState holds.
                TextureView textureView = new TextureView(ctx);
                this.voiceState.setValue(textureView);
                I.c0_2 primaryState = (I.c0_2) this.primary;
                StateAction stateAction = new StateAction(primaryState, 11);
                I.c0_2 scope = (I.c0_2) this.scope;
                I.c0_2 secondaryState = (I.c0_2) this.secondary;
                StateUpdater stateUpdater = new StateUpdater(secondaryState, scope, 4);
                // The StateAction wrapping primary and the StateUpdater wrapping secondary and
                // scope are passed as the controller's two callbacks.
                CameraController controller = new CameraController(ctx, textureView, stateAction, stateUpdater);
                I.c0_2 flagState = (I.c0_2) this.flag;
                flagState.setValue(controller);

                return textureView;
            }
            default: {
                boolean notificationsAllowed = (boolean) object;
                I.c0_2 mutableState = (I.c0_2) this.flag;
                if (notificationsAllowed) {
                    j4.c_2 repository = (j4.c_2) this.secondary;
                    I.c0_2 scope = this.voiceState;
                    // voiceState is set to true before the save job starts, and the job receives
                    // the same holder.
                    ArchiveIconCache.setBooleanValue(scope, true);
                    e4.x_2.u(repository, null, null, new SavePushSettingsJob((Context) primary, true, (I.c0_2) this.scope, mutableState, scope, null), 3);
                } else {
                    // On a denial only this message is written into flag; no job starts and
                    // voiceState is left as it was.
                    mutableState.setValue("Allow Android notifications to receive push updates.");
                }
                return G3.p_2.a;
            }
        }
    }

}
