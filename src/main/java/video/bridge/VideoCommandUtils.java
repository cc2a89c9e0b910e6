package video.bridge;

/**
 * Progress of a video command run by the engine.
 */
public class VideoCommandUtils {
    public interface ProgressCallback {
        void onProgressChanged(int progress);
    }
}
