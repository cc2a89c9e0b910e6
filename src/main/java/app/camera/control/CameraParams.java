/*
 * Holds camera settings in public mutable fields: output and picture size, frame-rate range,
 * focus, exposure, flash, mirroring and scene mode. The constructor fills in defaults and then the
 * caller's values, and isValid checks the context, the size and the fps range.
 */
package app.camera.control;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

/**
 * 相机参数类
 */
public class CameraParams {
    /**
     * Lists ten platform scene-mode constants; sceneMode itself defaults to auto.
     */
    public final static String[] sceneModes = new String[]{
            Camera.Parameters.SCENE_MODE_AUTO, Camera.Parameters.SCENE_MODE_PORTRAIT,
            Camera.Parameters.SCENE_MODE_PARTY, Camera.Parameters.SCENE_MODE_SUNSET,
            Camera.Parameters.SCENE_MODE_CANDLELIGHT, Camera.Parameters.SCENE_MODE_NIGHT,
            Camera.Parameters.SCENE_MODE_HDR, Camera.Parameters.SCENE_MODE_ACTION,
            Camera.Parameters.SCENE_MODE_LANDSCAPE, Camera.Parameters.SCENE_MODE_SNOW
    };
    public boolean sizeValid;
    public Context mContext;
    public boolean autoFocus;
    public int exposureMode, focusMode;
    public boolean flashEnabled, zslEnabled, mirrored;
    public byte jpegQuality;
    public int minFps, maxFps, mWidth, mHeight, mType;
    public int pictureWidth, pictureHeight;
    public Point previewSize;
    public String sceneMode;  //场景模式

    /**
     * The first block of assignments only sets defaults. The arguments then overwrite the context,
     * mType, mWidth, mHeight, the picture size and mirrored, so only the fps range, flags, modes,
     * quality and scene mode keep their defaults.
     */
    public CameraParams(Context mContext, int mType, int mWidth, int mHeight, int pictureWidth, int pictureHeight, boolean mirrored) {
        this.mType = 1;
        minFps = 7;
        maxFps = 30;
        this.mWidth = 1280;
        this.mHeight = 720;
        this.pictureWidth = -1;
        this.pictureHeight = -1;
        this.mirrored = false;
        flashEnabled = false;
        zslEnabled = false;
        this.exposureMode = 1;
        this.focusMode = 1;
        this.jpegQuality = 1;
        this.sceneMode = Camera.Parameters.SCENE_MODE_AUTO;
        this.autoFocus = true;
        this.mContext = mContext;
        this.mType = mType;
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        this.pictureWidth = pictureWidth;
        this.pictureHeight = pictureHeight;
        // sizeValid is true only when both picture dimensions are positive; a -1 or a 0 in either
        // one makes it false.
        this.sizeValid = this.pictureWidth > 0 && this.pictureHeight > 0;
        this.mirrored = mirrored;
    }

    /**
     * Despite the name, this returns sizeValid, which comes from the picture size given to the
     * constructor and not from previewSize.
     */
    public boolean isPreviewSizeValid() {
        return sizeValid;
    }

    /**
     * previewSize starts as null and stays null until this is called; setting it does not change
     * sizeValid.
     */
    public void setPreviewSize(Point previewSize) {
        this.previewSize = previewSize;
    }

    /**
     * Valid needs a non-null context, a positive width and height, and 0 < minFps <= maxFps; the
     * defaults 7 and 30 pass the fps check.
     */
    public boolean isValid() {
        if (this.mContext == null) {
            return false;
        } else if (this.mWidth > 0 && this.mHeight > 0) {
            return this.minFps > 0 && this.maxFps >= this.minFps;
        } else {
            return false;
        }
    }
}
