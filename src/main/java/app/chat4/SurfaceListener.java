/*
 * Ties a CameraController to the lifecycle of a TextureView surface: the camera opens onto the
 * surface when it becomes available, and the controller is closed when the surface is destroyed.
 */
package app.chat4;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final CameraController renderer;

    public SurfaceListener(CameraController renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surface, "value");
        this.renderer.openCamera(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surface, "value");
        this.renderer.close();
        // Returning true lets the TextureView release the SurfaceTexture itself after the
        // controller has closed.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Size changes and frame updates only check the surface for null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surface, "value");
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surface, "value");
    }
}
