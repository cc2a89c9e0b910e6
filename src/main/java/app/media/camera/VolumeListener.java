package app.media.camera;

/**
 * 音量回调监听器
 */
public interface VolumeListener{
    /**
     * 音量回调函数
     * @param volume：声音响度
     */
    void onVolume(int volume);
}
