/*
 * Stops the live camera when the lifecycle owner reaches ON_STOP. It clears the preview flag in
 * previewActive, closes the CameraController held in cameraRef, and writes a status message into
 * statusRef; other lifecycle events are ignored.
 */
package app.chat4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import runtime.MutableState;
import stateutil.CameraUtils;

public final class CameraStopObserver implements LifecycleEventObserver {
    public final MutableState previewActive;
    public final MutableState cameraRef;
    public final MutableState statusRef;

    public CameraStopObserver(MutableState previewActive, MutableState cameraRef, MutableState statusRef) {
        this.previewActive = previewActive;
        this.cameraRef = cameraRef;
        this.statusRef = statusRef;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            CameraUtils.setFlag(this.previewActive, false);
            // cameraRef may hold null if the camera never started; the flag and message are
            // updated either way.
            CameraController cameraController = (CameraController)this.cameraRef.getValue();
            if (cameraController != null) {
                cameraController.close();
            }
            this.statusRef.setValue("Camera stopped when the app left the foreground.");
        }
    }
}
