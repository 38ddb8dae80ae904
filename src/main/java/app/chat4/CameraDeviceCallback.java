/*
 * Handles the camera device's lifecycle events on the controller's main handler. On open it stores
 * the device in the controller and starts a capture session whose only output is the controller's
 * previewSurface, handing on to CaptureSessionCallback. On disconnect or error it closes the
 * device, posts a status message and closes the controller.
 */
package app.chat4;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import app.net.ChatUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final CameraController controller;

    public CameraDeviceCallback(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Intrinsics.checkNotNullParameter(cameraDevice, "camera");
        // The device is closed here as well as through the controller, covering the case where
        // onOpened never stored it.
        cameraDevice.close();
        CameraController cameraController = this.controller;
        cameraController.status.invoke("Camera disconnected.");
        cameraController.close();
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        Intrinsics.checkNotNullParameter(cameraDevice, "camera");
        // Same handling as a disconnect, but with a message asking the user to free the camera and
        // retry.
        cameraDevice.close();
        CameraController cameraController = this.controller;
        cameraController.status.invoke("Camera is unavailable. Close other camera apps and retry.");
        cameraController.close();
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        try {
            Intrinsics.checkNotNullParameter(cameraDevice, "camera");
            CameraController cameraController = this.controller;
            // If close ran while the device was opening, the new device is closed and not stored.
            if (cameraController.closed) {
                cameraDevice.close();
                return;
            }
            cameraController.cameraDevice = cameraDevice;
            Surface surface = cameraController.previewSurface;
            // openCamera sets previewSurface before requesting the open, and close has not run per
            // the check above, so it is non-null here.
            Intrinsics.checkNotNull(surface);
            cameraDevice.createCaptureSession(ChatUtilsKt.singletonListOf(surface), new CaptureSessionCallback(cameraController, cameraDevice), cameraController.mainHandler);
        } catch (CameraAccessException e) {
            // A CameraAccessException reports status and closes the controller, which also closes the device.
            CameraController cameraController = this.controller;
            cameraController.status.invoke("Camera is unavailable. Close other camera apps and retry.");
            cameraController.close();
        }
    }
}
