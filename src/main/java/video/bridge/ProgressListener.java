package video.bridge;

/**
 * Callback interface with one method for reporting a progress rate.
 */
public interface ProgressListener {
    /**
     * 进度回调
     *
     * @param rate 进度
     */
    void onProgressChanged(double rate);
}
