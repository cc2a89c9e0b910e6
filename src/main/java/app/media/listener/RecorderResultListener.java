package app.media.listener;

/**
 * 带两个参数的结果回调
 */
public interface RecorderResultListener {
    /**
     * 结果回调
     * @param a,b 参数
     */
    void onResult(int a,int b);
}
