package app.media.listener;

/**
 * 用于提供Texture时间戳
 */
public interface TextureTimeSource {

    /**
     * get texture delta time
     */
    public long getTextureDeltaTime(boolean update);
}
