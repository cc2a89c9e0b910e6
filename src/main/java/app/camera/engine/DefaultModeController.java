package app.camera.engine;

import android.content.Context;
import android.os.Handler;

import com.huawei.emui.himedia.camera.HwCameraManager;

/**
 * Capture side of a HiMedia camera in its default (video) mode.
 */
public class DefaultModeController extends CaptureController {
    public DefaultModeController(CameraController controller, Context context, HwCameraManager cameraManager, Handler handler) {
        super(controller, context, cameraManager, handler);
    }
}
