/*
 * Stops the live camera as a no-argument action: it clears the running flag, closes the
 * CameraController stored in session if any, then runs onDone. Both mode branches perform the same
 * steps, so mode does not change the result.
 */
package app.chat4;

import functions.NullaryAction;
import runtime.MutableState;
import unit.Unit;

public final class CloseAction implements NullaryAction {
    /**
     * Selects a branch in run; every value behaves the same.
     */
    public final int mode;
    public final NullaryAction onDone;
    public final MutableState isRunning;
    public final MutableState session;

    public CloseAction(NullaryAction onDone, MutableState isRunning, MutableState session, int mode) {
        this.mode = mode;
        this.onDone = onDone;
        this.isRunning = isRunning;
        this.session = session;
    }

    @Override
    public final Object run() {
        switch (mode) {
            case 0:
                // The flag is cleared and onDone runs even when session holds no controller.
                isRunning.setValue(false);
                CameraController cameraController = (CameraController)session.getValue();
                if (cameraController != null) {
                    cameraController.close();
                }
                onDone.run();
                return Unit.INSTANCE;

            default:
                isRunning.setValue(false);
                CameraController cameraController2 = (CameraController)session.getValue();
                if (cameraController2 != null) {
                    cameraController2.close();
                }
                onDone.run();
                return Unit.INSTANCE;
        }
    }
}
