package R;

import app.chat4.CameraController;

/**
 * Disposal of the camera sheet's lifecycle effect (kind 1): removes the stop observer from the
 * owner's lifecycle and closes the camera the state holds, if any.
 */
public final class g_2 implements I.H_2 {
    public final int kind;
    public final androidx.lifecycle.t_2 owner;
    public final androidx.lifecycle.LifecycleObserver observer;
    public final I.c0_2 cameraState;

    public g_2(androidx.lifecycle.t_2 owner, androidx.lifecycle.LifecycleObserver observer, I.c0_2 cameraState, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
        this.cameraState = cameraState;
    }

    @Override
    public final void a() {
        this.owner.c().l(this.observer);
        CameraController camera = (CameraController) this.cameraState.getValue();
        if (camera != null) {
            camera.close();
        }
    }
}
