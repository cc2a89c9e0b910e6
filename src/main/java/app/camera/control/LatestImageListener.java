/*
 * The same conversion for a CameraController, tagged 5, but acquireLatestImage drops older queued
 * images so only the newest one reaches the callback.
 */
package app.camera.control;

import android.media.Image;
import android.media.ImageReader;

import com.ss.android.medialib.camera.ImageFrame;

public class LatestImageListener implements ImageReader.OnImageAvailableListener {
    private final CameraController controller;
    public LatestImageListener(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        final int format = -2;
        try {
            Image image = reader.acquireLatestImage();
            if (image == null) {
                return;
            }
            int width = image.getWidth(), height = image.getHeight();
            ImageFrame imgFrame = new ImageFrame(new PlaneHolder(image.getPlanes()), format, width, height);
            if (CameraController.getFrameCallback(controller) != null) {
                CameraController.getFrameCallback(controller).onFrame(5, imgFrame);
            }
            // Closing returns the buffer to the reader, and the planes wrapped in the frame become
            // invalid, so onFrame must copy what it needs.
            image.close();
        } catch (Exception ignore) {
        }
    }
}
