/*
 * Registered on a holder's SurfaceTexture, it reads the holder's frame listener on every frame, so
 * setting or clearing that listener later takes effect without registering again.
 */
package app.camera.control;

import android.graphics.SurfaceTexture;

public class FrameAvailableRelay implements SurfaceTexture.OnFrameAvailableListener {
    final TextureHolder holder;

    public FrameAvailableRelay(TextureHolder textureHolder) {
        holder = textureHolder;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (TextureHolder.getFrameListener(holder) != null) {
            TextureHolder.getFrameListener(holder).onFrameAvailable(surfaceTexture);
        }
    }
}
