/*
 * Mutable camera preview options with public fields, static setters that assign and return the
 * value, and a builder that fills a single instance.
 */
package video.bridge;

import androidx.annotation.NonNull;

import com.ss.android.vesdk.VESize;

public class PreviewConfig {

    /**
     * The default preview is 720 wide by 1280 high; autofocus starts on, flash off, and the
     * remaining flags false.
     */
    public VESize previewSize = new VESize(720, 1280);
    public boolean beauty;
    public boolean autoFocus = true;
    public boolean flash = false;
    public boolean hdr;
    public boolean stabilization;
    public boolean mirror;
    public boolean slowMotion;
    public boolean recording;

    /**
     * Each static setter writes the field and returns the value it was given, so a call can sit
     * inside an expression.
     */
    public static VESize setPreviewSize(PreviewConfig config, VESize previewSize) {
        config.previewSize = previewSize;
        return previewSize;
    }

    public static boolean setFlash(PreviewConfig config, boolean flash) {
        config.flash = flash;
        return flash;
    }

    public static boolean setRecording(PreviewConfig config, boolean recording) {
        config.recording = recording;
        return recording;
    }

    public static boolean setAutoFocus(PreviewConfig config, boolean autoFocus) {
        config.autoFocus = autoFocus;
        return autoFocus;
    }

    public VESize getPreviewSize() {
        return previewSize;
    }

    public boolean isBeauty() {
        return beauty;
    }

    public boolean isFlash() {
        return flash;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public boolean isHdr() {
        return hdr;
    }

    public boolean isStabilization() {
        return stabilization;
    }

    public boolean isMirror() {
        return mirror;
    }

    public boolean isSlowMotion() {
        return slowMotion;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * The builder sets only size, autofocus, recording and flash; the other flags keep their
     * defaults.
     */
    public static class PreviewConfigBuilder {

        /**
         * The builder holds one config from construction. build returns that same object, so
         * with-calls after build still change it, and repeated builds share it.
         */
        public PreviewConfig config = new PreviewConfig();

        /**
         * NonNull is only an annotation; the size is stored without a check.
         */
        public PreviewConfigBuilder withPreviewSize(@NonNull VESize previewSize) {
            setPreviewSize(config, previewSize);
            return this;
        }

        public PreviewConfigBuilder withAutoFocus(boolean autoFocus) {
            setAutoFocus(config, autoFocus);
            return this;
        }

        public PreviewConfigBuilder withRecording(boolean recording) {
            setRecording(config, recording);
            return this;
        }

        public PreviewConfigBuilder withFlash(boolean flash) {
            setFlash(config, flash);
            return this;
        }

        public PreviewConfig build() {
            return config;
        }
    }
}
