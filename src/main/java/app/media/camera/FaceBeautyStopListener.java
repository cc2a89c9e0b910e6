/*
 * Passes the face beauty invoker's stop callback on to the stop listener held by CameraController.
 * It does nothing when no stop listener is set.
 */
package app.media.camera;

import com.ss.android.medialib.FaceBeautyInvoker;

public class FaceBeautyStopListener implements FaceBeautyInvoker.OnStopCallback {

    /**
     * camera controller
     */
    public final CameraController cameraController;

    /**
     * 构造函数
     */
    public FaceBeautyStopListener(CameraController cameraController){
        this.cameraController = cameraController;
    }

    @Override
    public void onStop(){
        if(CameraController.getStopListener(cameraController) != null){
            CameraController.getStopListener(cameraController).onStop();
        }
    }
}
