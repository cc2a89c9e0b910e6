package video.bridge.detect;

/**
 * What a detection result is about.
 */
public enum DetectType {
    FACE
}
