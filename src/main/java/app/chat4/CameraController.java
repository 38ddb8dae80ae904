/*
 * Opens a camera preview onto a TextureView's surface texture and tears it down again. The
 * constructor registers a SurfaceListener and, if the texture is already available, opens the
 * camera at once. openCamera picks a back-facing lens or else the first listed one, sizes the
 * texture buffer, creates previewSurface and asks CameraManager to open the device.
 * CameraDeviceCallback and then CaptureSessionCallback store cameraDevice and captureSession as
 * they arrive, all on mainHandler. close sets closed and releases session, device and surface.
 * Both callbacks check closed, so a device or session that arrives after close is closed instead
 * of stored.
 */
package app.chat4;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;
import permission.PermissionChecker;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraController implements AutoCloseable {
    /**
     * Set by CameraDeviceCallback once the device opens; null before that and after close.
     */
    public CameraDevice cameraDevice;
    /**
     * Set by CaptureSessionCallback once the session is configured; null before that and after
     * close.
     */
    public CameraCaptureSession captureSession;
    /**
     * Created from the surface texture in openCamera; the device and session callbacks read it as
     * the single output target.
     */
    public Surface previewSurface;
    public final Context context;
    public final Handler mainHandler;
    /**
     * Run by CaptureSessionCallback after the repeating preview request has been accepted.
     */
    public final StateResetAction listener;
    /**
     * Receives the user-facing message whenever opening or running the camera fails.
     */
    public final StateUpdater status;
    /**
     * close sets this and nothing in this class clears it, so later openCamera calls return at
     * once and late callbacks discard what they receive.
     */
    public boolean closed;

    public CameraController(Context context, TextureView textureView, StateResetAction stateResetAction, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = stateResetAction;
        this.status = stateUpdater;
        // Camera device and session callbacks are delivered on the main thread through this
        // handler.
        this.mainHandler = new Handler(Looper.getMainLooper());
        textureView.setSurfaceTextureListener(new SurfaceListener(this));
        // When the texture already exists, the camera is opened now rather than waiting on the
        // listener.
        if (textureView.isAvailable()) {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            if (surfaceTexture != null) {
                openCamera(surfaceTexture);
            }
        }
    }

    /**
     * Does nothing once closed or when the CAMERA permission is not granted (any result other than
     * 0, the granted value). Any exception while choosing a camera, sizing the buffer or
     * requesting the open posts a status message and closes the controller, so a failed open holds
     * nothing.
     */
    public final void openCamera(SurfaceTexture surfaceTexture) {
        String cameraId;
        if (this.closed) {
            return;
        }
        Context context = this.context;
        if (PermissionChecker.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
            return;
        }
        try {
            CameraManager cameraManager = (CameraManager)context.getSystemService(CameraManager.class);
            String[] cameraIdList = cameraManager.getCameraIdList();
            Intrinsics.checkNotNullExpressionValue(cameraIdList, "getCameraIdList(...)");
            int length = cameraIdList.length;
            int i = 0;
            // Prefer the first back-facing camera.
            while (true) {
                if (i >= length) {
                    cameraId = null;
                    break;
                }
                String id = cameraIdList[i];
                Integer facing = (Integer)cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // LENS_FACING value 1 is LENS_FACING_BACK; a camera that reports no facing is
                // skipped.
                if (facing != null && facing.intValue() == 1) {
                    cameraId = id;
                    break;
                }
                i++;
            }
            // With no back camera, fall back to the first listed id; an empty list throws into the
            // catch block below, which reports the message.
            if (cameraId == null) {
                String[] fallbackIds = cameraManager.getCameraIdList();
                Intrinsics.checkNotNullExpressionValue(fallbackIds, "getCameraIdList(...)");
                cameraId = fallbackIds.length == 0 ? null : fallbackIds[0];
                if (cameraId == null) {
                    throw new IllegalStateException("No camera is available.");
                }
            }
            StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap)cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // A camera without a stream configuration map leaves outputSizes null, which sends the
            // buffer to the 640x480 default below.
            Size[] outputSizes = streamConfigurationMap != null ? streamConfigurationMap.getOutputSizes(SurfaceTexture.class) : null;
            Size size = null;
            Object best = null;
            if (outputSizes != null) {
                // Among sizes up to 1920 on each side, pick the one closest to 1280x720.
                ArrayList fitting = new ArrayList();
                for (Size candidateSize : outputSizes) {
                    if (candidateSize.getWidth() <= 1920 && candidateSize.getHeight() <= 1920) {
                        fitting.add(candidateSize);
                    }
                }
                Iterator it = fitting.iterator();
                // A single fitting size is taken as is; an empty list leaves best null.
                best = it.hasNext() ? it.next() : null;
                if (it.hasNext()) {
                    Size first = (Size)best;
                    // Distance is the sum of width and height differences from 1280x720: 1920x1080
                    // scores 640+360=1000 and 1280x960 scores 240, so 1280x960 wins. The strict
                    // comparison keeps the earlier size on a tie.
                    int bestDistance = Math.abs(first.getWidth() - 1280) + Math.abs(first.getHeight() - 720);
                    do {
                        Object candidate = it.next();
                        Size candidateSize = (Size)candidate;
                        int distance = Math.abs(candidateSize.getWidth() - 1280) + Math.abs(candidateSize.getHeight() - 720);
                        if (bestDistance > distance) {
                            best = candidate;
                            bestDistance = distance;
                        }
                    } while (it.hasNext());
                }
                size = (Size)best;
                best = size;
            }
            // Falls back to 640x480 when no size fits or none were reported; size is only read
            // when best is non-null, and both are set together above.
            surfaceTexture.setDefaultBufferSize(best != null ? size.getWidth() : 640, best != null ? size.getHeight() : 480);
            this.previewSurface = new Surface(surfaceTexture);
            // previewSurface must be set before this call, because onOpened reads it when the
            // device arrives on mainHandler.
            cameraManager.openCamera(cameraId, new CameraDeviceCallback(this), this.mainHandler);
        } catch (Exception e) {
            this.status.invoke("Camera could not start on this device.");
            close();
        }
    }

    @Override
    public final void close() {
        // Setting closed first makes callbacks that arrive later close what they receive instead
        // of storing it. A second call finds every field null and only sets closed again.
        this.closed = true;
        CameraCaptureSession cameraCaptureSession = this.captureSession;
        if (cameraCaptureSession != null) {
            // The session is closed before its device, and the surface is released last.
            cameraCaptureSession.close();
        }
        this.captureSession = null;
        CameraDevice cameraDevice = this.cameraDevice;
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        this.cameraDevice = null;
        Surface surface = this.previewSurface;
        if (surface != null) {
            surface.release();
        }
        this.previewSurface = null;
    }
}
