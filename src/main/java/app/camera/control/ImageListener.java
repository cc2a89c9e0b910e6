/*
 * Turns each image from an ImageReader into an ImageFrame and hands it to the controller's frame
 * callback tagged 2. acquireNextImage takes the images in arrival order.
 */
package app.camera.control;

import android.media.Image;
import android.media.ImageReader;

import com.ss.android.medialib.camera.ImageFrame;

public class ImageListener implements ImageReader.OnImageAvailableListener {
    private final Camera2Controller controller;

    public ImageListener(Camera2Controller controller) {
        this.controller = controller;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        final int format = -2;
        try {
            Image image = reader.acquireNextImage();
            if (image == null) {
                return;
            }
            int width = image.getWidth(), height = image.getHeight();
            ImageFrame imgFrame = new ImageFrame(new PlaneHolder(image.getPlanes()), format, width, height);
            if (Camera2Controller.getFrameCallback(controller) != null) {
                Camera2Controller.getFrameCallback(controller).onFrame(2, imgFrame);
            }
            // The frame wraps the image's own planes, and closing the image frees them, so the
            // callback must copy any data it keeps.
            image.close();
        } catch (Exception ignore) {
        }
    }
}
