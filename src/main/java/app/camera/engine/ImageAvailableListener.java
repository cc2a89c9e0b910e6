/*
 * Turns each image from an ImageReader into a YUV420 camera frame with the image's width and
 * height. It passes the frame, with the controller's frame source, to the frame listener if one is
 * set.
 */
package app.camera.engine;

import android.media.Image;
import android.media.ImageReader;

import app.camera.ImagePlanes;

import com.ss.android.ttvecamera.TECameraFrame;

/**
 * 图像数据监听.
 */
public class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    // controller.
    public final CaptureController controller;

    /**
     * Ctor.
     *
     * @param controller controller.
     */
    public ImageAvailableListener(CaptureController controller) {
        this.controller = controller;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        Image image = imageReader.acquireNextImage();
        // acquireNextImage gives null when no new image is queued, so there is nothing to wrap or
        // close.
        if (image == null) {
            return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        TECameraFrame frame = new TECameraFrame(new ImagePlanes(image.getPlanes()),
                TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_YUV420,
                width,
                height);
        if (CaptureController.getFrameListener(controller) != null) {
            CaptureController.getFrameListener(controller).onFrame(frame,
                    CaptureController.getFrameSource(controller));
        }
        // Closing gives the buffer back to the reader. It happens after onFrame returns, and also
        // when no listener is set, so the reader does not run out of images.
        image.close();
    }
}
