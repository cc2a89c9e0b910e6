/*
 * Gives callers a handle on the shared TECameraServer.INSTANCE singleton, which does the camera
 * work. Each instance method forwards to that server with this client as the first argument and
 * returns the server's int result unchanged. connect stores the settings and hands the server the
 * observer, those settings and the size selector given to the constructor. The static setters act
 * process-wide on the logging, monitoring and error hooks, not on a single client.
 */
package app.camera;

import android.annotation.TargetApi;

import androidx.annotation.NonNull;

import com.ss.android.ttvecamera.TECameraServer;
import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.List;

import app.camera.provider.CameraProvider;

@TargetApi(21)
public class CameraClient {
    /**
     * The no-op default is replaced by the only constructor's argument, so it never survives
     * construction.
     */
    public CameraObserver mCameraObserver = NoOpCameraObserver.getInstance();

    public FrameSizeSelector mPictureSizeCallback;
    public CameraSettings mCameraSettings;

    public CameraClient(@NonNull CameraObserver observer, FrameSizeSelector callback){
        mCameraObserver = observer;
        mPictureSizeCallback = callback;
    }

    /**
     * The sink is set before the level. The prefix "VESDK" becomes tag prefix "VESDK-". logLevel
     * is a bitmask, so 15 enables error, warn, info and debug, and 3 enables only error and warn.
     */
    public static void setLogConfig(byte logLevel, CameraLog.LogSink sink){
        CameraLog.setSink(sink);
        CameraLog.setTagAndLevel("VESDK", logLevel);
    }

    /**
     * The settings are kept in mCameraSettings, and the same object is what the server receives.
     */
    public int connect(CameraSettings settings){
        mCameraSettings = settings;
        return TECameraServer.INSTANCE.connect(this, mCameraObserver,
                mCameraSettings, mPictureSizeCallback);
    }

    public int disconnect(){
        return TECameraServer.INSTANCE.disConnect(this);
    }

    public int start(){
        return TECameraServer.INSTANCE.start(this);
    }

    public int stop(){
        return TECameraServer.INSTANCE.stop(this);
    }

    public int switchCamera(int facing){
       return TECameraServer.INSTANCE.switchCamera(this, facing);
    }

    /**
     * Static and process-wide, so it affects metrics from every client, not just this one.
     */
    public static void setMonitor(app.camera.PerformanceMonitor.MonitorListener listener){
        app.camera.PerformanceMonitor.setMonitor(listener);
    }

    /**
     * ErrorReporter keeps only a weak reference, so the caller must hold the listener strongly for
     * it to keep receiving errors.
     */
    public static void setErrorListener(app.camera.ErrorReporter.ErrorListener listener){
        app.camera.ErrorReporter.setErrorListener(listener);
    }

    public int addCameraProvider(CameraProvider.ExApiHolder exApiHolder) {
        return TECameraServer.INSTANCE.addCameraProvider(this, exApiHolder);
    }
    public interface CameraObserver {
        void onEvent(int eventType, int errCode, String msg);

        void onError(int error, String msg);

        void onStatus(int state, int type);

        void onFocus(int state);
    }

    public static class NoOpCameraObserver implements CameraObserver{
        public static volatile  NoOpCameraObserver INSTANCE;
        /**
         * The instance is created lazily under the class lock, and every later caller gets that
         * same shared object.
         */
        public static NoOpCameraObserver getInstance(){
            synchronized (NoOpCameraObserver.class){
                if(INSTANCE == null){
                    synchronized (NoOpCameraObserver.class) {
                        INSTANCE = new NoOpCameraObserver();
                    }
                }
            }
            return INSTANCE;
        }

        @Override
        public void onEvent(int eventType, int errCode, String msg) {

        }

        @Override
        public void onError(int error, String msg) {

        }

        @Override
        public void onStatus(int state, int type) {

        }

        @Override
        public void onFocus(int state) {

        }
    }

    /**
     * The server calls this with both the preview and picture size lists, and the implementation
     * returns the preview size to use.
     */
    public interface FrameSizeSelector{

        TEFrameSizei selectPreviewSize(List<TEFrameSizei> previewSizeList, List<TEFrameSizei> pictureSizeList);
    }
}
