package app.camera.provider;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.List;

/**
 * Where a camera device puts its preview: a SurfaceTexture (type 1) or a plain Surface (type 2).
 */
public class CameraProvider {
    public final ExApiHolder settings;
    public TEFrameSizei previewSize;

    public CameraProvider(ExApiHolder settings) {
        this.settings = settings;
    }

    public int getProviderType() {
        return settings.providerType;
    }

    public SurfaceTexture getSurfaceTexture() {
        return settings.surfaceTexture;
    }

    public Surface getPreviewSurface() {
        if (settings.surface != null) {
            return settings.surface;
        }
        return settings.surfaceTexture == null ? null : new Surface(settings.surfaceTexture);
    }

    /**
     * Keeps the chosen preview size, or the first supported one when none is chosen.
     */
    public void applyPreviewSize(List<TEFrameSizei> supportedSizes, TEFrameSizei previewSize) {
        if (previewSize != null) {
            this.previewSize = previewSize;
        } else if (supportedSizes != null && !supportedSizes.isEmpty()) {
            this.previewSize = supportedSizes.get(0);
        }
    }

    /**
     * The settings a provider is made from.
     */
    public static class ExApiHolder {
        public int providerType = 1;
        public SurfaceTexture surfaceTexture;
        public Surface surface;

        public ExApiHolder(int providerType, SurfaceTexture surfaceTexture, Surface surface) {
            this.providerType = providerType;
            this.surfaceTexture = surfaceTexture;
            this.surface = surface;
        }
    }
}
