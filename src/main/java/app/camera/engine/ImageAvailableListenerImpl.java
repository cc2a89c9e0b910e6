package app.camera.engine;

import android.media.Image;
import android.media.ImageReader;

import app.camera.CameraLog;

/**
 * Drains the CameraKit device's video image reader, so the camera can keep filling its two slots.
 */
public class ImageAvailableListenerImpl implements ImageReader.OnImageAvailableListener {
    public final CameraKitDevice device;

    public ImageAvailableListenerImpl(CameraKitDevice device) {
        this.device = device;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        CameraLog.d("TECameraKit", "video image " + image.getWidth() + "x" + image.getHeight());
        image.close();
    }
}
