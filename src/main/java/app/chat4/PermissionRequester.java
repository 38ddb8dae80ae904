/*
 * Runs one of two actions when invoked, chosen by the constructor that built it. Mode 0 sets both
 * state holders to FALSE and launches Android's screen-capture consent intent from
 * MediaProjectionManager. Mode 1 sets the recording state to FALSE. It then stores TRUE in
 * cameraGranted if U0.a_2.a returns 0 for the CAMERA permission, and otherwise asks the launcher
 * to request that permission.
 */
package app.chat4;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

public final class PermissionRequester implements U3.a_2 {
    public final int mode;
    public final Context context;
    public final d.e_2 launcher;
    public final I.c0_2 recording;
    public final I.c0_2 cameraGranted;

    /**
     * Putting the Context first selects mode 1, while the constructor taking the launcher first
     * selects mode 0. The argument order alone fixes the behaviour.
     */
    public PermissionRequester(Context context, d.e_2 permissionLauncher, I.c0_2 recordingState, I.c0_2 cameraGrantedState) {
        this.mode = 1;
        this.context = context;
        this.launcher = permissionLauncher;
        this.recording = recordingState;
        this.cameraGranted = cameraGrantedState;
    }

    /** Mode 1 as CameraScreen builds it, under the plain-named types. */
    public PermissionRequester(Context context, launchers.PermissionLauncher permissionLauncher, runtime.MutableState recordingState, runtime.MutableState cameraGrantedState) {
        this(context, (d.e_2) permissionLauncher, (I.c0_2) recordingState, (I.c0_2) cameraGrantedState);
    }

    public PermissionRequester(d.e_2 permissionLauncher, Context context, I.c0_2 recordingState, I.c0_2 cameraGrantedState) {
        this.mode = 0;
        this.launcher = permissionLauncher;
        this.context = context;
        this.recording = recordingState;
        this.cameraGranted = cameraGrantedState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Both holders are set to FALSE before the intent is launched, so they read FALSE
                // while the consent screen is showing.
                this.recording.setValue(Boolean.FALSE);
                this.cameraGranted.setValue(Boolean.FALSE);
                Intent intentCreateScreenCaptureIntent = this.context.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intentCreateScreenCaptureIntent, "createScreenCaptureIntent(...)");
                this.launcher.S(intentCreateScreenCaptureIntent);
                return G3.p_2.a;
            default:
                this.recording.setValue(Boolean.FALSE);
                // Only a result of 0 counts as granted. For any other result the launcher receives
                // the permission name and cameraGranted is left as it was.
                if (U0.a_2.a(this.context, "android.permission.CAMERA") == 0) {
                    this.cameraGranted.setValue(Boolean.TRUE);
                } else {
                    this.launcher.S("android.permission.CAMERA");
                }
                return G3.p_2.a;
        }
    }
}
