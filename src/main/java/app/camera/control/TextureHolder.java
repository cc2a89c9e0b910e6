/*
 * Owns a texture id and the SurfaceTexture built on it. onCreate makes both and registers a relay
 * that forwards each frame to whatever listener is set at that moment. onDestroy releases them,
 * and getFrameLatency estimates how old the latest frame is.
 */
package app.camera.control;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.SystemClock;

import app.media.callback.CameraCallbacks;

public class TextureHolder {
    public SurfaceTexture mSurfaceTexture;
    public int textureId;
    public SurfaceTexture.OnFrameAvailableListener frameListener;
    public float[] transformMatrix = new float[16];

    public static SurfaceTexture.OnFrameAvailableListener getFrameListener(TextureHolder holder) {
        return holder.frameListener;
    }

    /**
     * Returns the holder's own 16-element array, not a copy.
     */
    public float[] getTransformMatrix() {
        return transformMatrix;
    }

    public SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }

    public int getTextureId() {
        return textureId;
    }

    /**
     * Returns -1 when there is no SurfaceTexture, as before onCreate or after onDestroy.
     */
    public double getFrameLatency() {
        if (mSurfaceTexture == null) {
            return -1;
        } else {
            // 取与各时钟基准差值最小者作为时间戳的参照
            long now = System.nanoTime();
            // elapsedDiff starts at Long.MAX_VALUE so it never wins below API 17, where
            // elapsedRealtimeNanos is not available.
            long elapsedDiff = Long.MAX_VALUE, nanoTimeDiff = Math.abs(now - mSurfaceTexture.getTimestamp());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                elapsedDiff = Math.abs(SystemClock.elapsedRealtimeNanos() - mSurfaceTexture.getTimestamp());
            }
            // uptimeMillis is scaled to nanoseconds, and the smallest gap is divided by 1e6; a
            // timestamp 16,000,000 ns behind the closest clock gives 16.0 ms.
            return Math.min(nanoTimeDiff, Math.min(elapsedDiff, Math.abs(SystemClock.uptimeMillis() * 1000000L - mSurfaceTexture.getTimestamp()))) / 1000000.0;
        }
    }

    /**
     * Must run before the getters, updateTexImage or getFrameLatency return anything useful.
     */
    public void onCreate() {
        textureId = CameraCallbacks.createTexture();
        mSurfaceTexture = new SurfaceTexture(textureId);
        mSurfaceTexture.setOnFrameAvailableListener(new FrameAvailableRelay(this));
    }

    /**
     * Each resource is released only if present and then reset to null or 0, so a second onDestroy
     * does nothing; id 0 means no texture.
     */
    public void onDestroy() {
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (textureId != 0) {
            CameraCallbacks.deleteTexture(textureId);
            textureId = 0;
        }
    }

    public void setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener) {
        frameListener = onFrameAvailableListener;
    }

    /**
     * Calling this with a null SurfaceTexture throws, so it needs onCreate first and no onDestroy
     * since then.
     */
    public void updateTexImage() {
        mSurfaceTexture.updateTexImage();
    }
}
