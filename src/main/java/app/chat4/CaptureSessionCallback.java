/*
 * Completes camera startup once the capture session is configured. It stores the session in the
 * controller, starts a repeating auto-mode preview request aimed at previewSurface on the main
 * handler, then runs the controller's listener. A configuration failure or a CameraAccessException
 * posts a status message and closes the controller, which also closes the device.
 */
package app.chat4;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraController controller;
    public final CameraDevice device;

    public CaptureSessionCallback(CameraController cameraController, CameraDevice cameraDevice) {
        this.controller = cameraController;
        this.device = cameraDevice;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "capture");
        CameraController cameraController = this.controller;
        cameraController.status.invoke("Camera preview is unavailable.");
        cameraController.close();
    }

    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "capture");
        CameraController cameraController = this.controller;
        // A session that finishes configuring after close is closed at once and not stored.
        if (cameraController.closed) {
            cameraCaptureSession.close();
            return;
        }
        // Stored before the request is built, so a close from here on also closes this session.
        cameraController.captureSession = cameraCaptureSession;
        try {
            CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            Surface surface = cameraController.previewSurface;
            Intrinsics.checkNotNull(surface);
            builder.addTarget(surface);
            builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
            // No capture callback is passed; the request repeats until the session is closed.
            cameraCaptureSession.setRepeatingRequest(builder.build(), null, cameraController.mainHandler);
            // Reached only after the repeating request was accepted; a CameraAccessException skips
            // it.
            cameraController.listener.run();
        } catch (CameraAccessException e) {
            cameraController.status.invoke("Camera preview could not start.");
            cameraController.close();
        }
    }
}
