package app.player.core;

import android.view.Surface;

import androidx.annotation.FloatRange;

/**
 * 接口类
 */
public interface MediaPlayer {
    /**
     * 获取当前播放进度
     */
    int getCurrentPosition();

    /**
     * 获取总播放进度
     */
    int getDuration();

    /**
     * 获取已预加载进度
     */
    int getLoadedProgress();

    /**
     * 获取直接播放的源
     */
    String getMediaSource();

    /**
     * 获取当前播放资源ID
     */
    String getMediaId();

    /**
     * 获取最大音量
     */
    float getMaxVolume();

    /**
     * 获取当前播放状态
     * 0:停止播放
     * 1:开始播放
     * 2:暂停播放
     */
    int getPlayState();

    /**
     * 获取当前音量
     */
    float getVolume();

    /**
     * 是否静音
     */
    boolean isMute();

    /**
     * 判断当前是否处于播放状态
     */
    boolean isPlaying();

    /**
     * 暂停
     */
    void pause();

    /**
     * 开始播放
     */
    void play();

    /**
     * 释放
     */
    void release();

    /**
     * 将当前播放拖动到指定位置
     */
    void seekTo(int position);

    /**
     * 设置静音
     */
    void setIsMute(boolean isMute);

    /**
     * MediaPlayerManager stores this flag and reapplies it to every new player, so looping
     * survives source changes.
     */
    void setLooping(boolean isLooping);

    /**
     * 设置渲染视图
     */
    void setSurface(Surface surface);

    /**
     * 设置播放资源ID
     *
     * @param mediaId
     * @param mediaSource 直接播放的源
     */
    void setMediaSource(String mediaId, String mediaSource);

    /**
     * 设置音量
     */
    void setVolume(@FloatRange(from = 0.0, to = 1.0) float volume);

    /**
     * 停止播放
     */
    void stop();

    /**
     * 添加播放监听
     */
    void addListener(PlayerEventListener listener);

    /**
     * 开启缓存
     */
    void setCacheEnabled(boolean enabled);

    /**
     * 移除监听
     */
    void removeListener(PlayerEventListener listener);

    /**
     * 设置循环播放模式
     */
    void setPlayMode(int playModeCode);

    /**
     * 设置播放器标签
     */
    void setTag(String mTag);

}
