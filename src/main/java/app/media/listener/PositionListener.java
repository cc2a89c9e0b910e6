package app.media.listener;

/**
 * 时间位置监听器
 */
public interface PositionListener {
    /**
     * 开始回调
     */
    void onBegin(int currentPosition);

    /**
     * 更新回调
     */
    void onUpdate(int currentPosition,int duration);
}
