package app.media.info;

/**
 * Info类型信息监听器
 */
public interface InfoListener {

    /**
     *信息回调事件
     */
    void onInfo(int what, int extra);
}
