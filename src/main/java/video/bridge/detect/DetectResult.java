package video.bridge.detect;

/**
 * The faces found in one frame.
 */
public class DetectResult {
    public final FaceInfo[] info;

    public DetectResult(FaceInfo[] info) {
        this.info = info;
    }

    public FaceInfo[] getInfo() {
        return info;
    }
}
