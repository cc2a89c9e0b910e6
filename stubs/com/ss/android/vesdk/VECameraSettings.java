// Stand-in for the recording SDK's (com.ss.android.vesdk) VECameraSettings and its builder (short
// names as the SDK has them): which camera, how it is opened and how its frames come out.
package com.ss.android.vesdk;

import android.os.Bundle;

public class VECameraSettings {
    public enum CAMERA_TYPE {
        NULL,
        TYPE1,
        TYPE2,
        TYPE_HW,
        TYPE_CAMERA_KIT
    }

    public enum CAMERA_FACING_ID {
        FACING_BACK,
        FACING_FRONT,
        FACING_WIDE
    }

    public enum CAMERA_OUTPUT_MODE {
        SURFACE,
        FRAME,
        SURFACE_FRAME
    }

    public CAMERA_TYPE cameraType = CAMERA_TYPE.TYPE1;
    public CAMERA_FACING_ID facing = CAMERA_FACING_ID.FACING_FRONT;
    public CAMERA_OUTPUT_MODE outputMode = CAMERA_OUTPUT_MODE.SURFACE;
    public boolean optimize;
    public int fps = 30;
    public int previewWidth = 1280;
    public int previewHeight = 720;
    public String sceneMode = "auto";
    public final Bundle extParameters = new Bundle();

    /** A builder with the default settings. */
    public static Builder a() {
        return new Builder();
    }

    /** Sets the camera facing. */
    public void d(CAMERA_FACING_ID facing) {
        this.facing = facing;
    }

    /** Sets the output mode. */
    public void a(CAMERA_OUTPUT_MODE outputMode) {
        this.outputMode = outputMode;
    }

    /** The output mode. */
    public CAMERA_OUTPUT_MODE zY() {
        return outputMode;
    }

    /** The camera type. */
    public CAMERA_TYPE RV() {
        return cameraType;
    }

    /** The extra parameters. */
    public Bundle vY() {
        return extParameters;
    }

    public CAMERA_FACING_ID getCameraFacing() {
        return facing;
    }

    public static class Builder {
        public final VECameraSettings settings = new VECameraSettings();

        /** Sets the camera type. */
        public Builder a(CAMERA_TYPE type) {
            settings.cameraType = type;
            return this;
        }

        /** Sets the camera facing. */
        public Builder d(CAMERA_FACING_ID facing) {
            settings.facing = facing;
            return this;
        }

        /** Optimized (surface) output on or off. */
        public Builder dd(boolean optimize) {
            settings.optimize = optimize;
            return this;
        }

        public Builder setFps(int fps) {
            settings.fps = fps;
            return this;
        }

        public Builder setPreviewSize(int width, int height) {
            settings.previewWidth = width;
            settings.previewHeight = height;
            return this;
        }

        public Builder setSceneMode(String sceneMode) {
            settings.sceneMode = sceneMode;
            return this;
        }

        public VECameraSettings build() {
            return settings;
        }
    }
}
