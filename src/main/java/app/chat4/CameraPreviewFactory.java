package app.chat4;

import android.content.Context;
import android.view.TextureView;

import kotlin.jvm.functions.Function1;
import runtime.MutableState;

/**
 * The camera preview's AndroidView factory: a TextureView, kept in textureState for the frame
 * analysis, with a CameraController on it kept in controllerState. Once the preview runs the flag in
 * startingState is cleared; a camera failure sets its message and turns the camera off.
 */
public final class CameraPreviewFactory implements Function1 {
    public final MutableState textureState;
    public final MutableState startingState;
    public final MutableState messageState;
    public final MutableState cameraEnabled;
    public final MutableState controllerState;

    public CameraPreviewFactory(MutableState textureState, MutableState startingState, MutableState messageState, MutableState cameraEnabled, MutableState controllerState) {
        this.textureState = textureState;
        this.startingState = startingState;
        this.messageState = messageState;
        this.cameraEnabled = cameraEnabled;
        this.controllerState = controllerState;
    }

    @Override
    public Object invoke(Object context) {
        TextureView view = new TextureView((Context) context);
        textureState.setValue(view);
        controllerState.setValue(new CameraController((Context) context, view, new StateResetAction((I.c0_2) startingState, 0),
                new StateUpdater((I.c0_2) messageState, (I.c0_2) cameraEnabled, 4)));
        return view;
    }
}
