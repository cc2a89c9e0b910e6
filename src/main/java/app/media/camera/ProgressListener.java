package app.media.camera;

/**
 * 进度回调监听器
 */
public interface ProgressListener{
    /**
     * 进度回调函数
     */
    void onProgress(int progress, int duration);
}
