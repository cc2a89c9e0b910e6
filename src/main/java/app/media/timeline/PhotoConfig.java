/*
 * Timing for one photo in a photo set: its index, how long it is shown and how long its transition
 * lasts. The constructor replaces the field defaults.
 */
package app.media.timeline;

/**
 * 图集每个片段的时间与转场信息
 */
public class PhotoConfig {

    /**
     * 索引
     */
    public int id = 1;

    /**
     * 图片播放时间
     */
    public int photoTime = 2500;

    /**
     * 转场时间
     */
    public int transitionTime = 500;

    /**
     * 构造函数
     */
    public PhotoConfig(int id, int photoTime, int transitionTime) {
        this.id = id;
        this.photoTime = photoTime;
        this.transitionTime = transitionTime;
    }

    @Override
    public String toString() {
        // Builds a JSON object string, so the default values give
        // {"id":1,"photoTime":2500,"transitionTime":500}.
        return "{\"id\":" + id + "," +
            "\"photoTime\":" + photoTime+ "," +
            "\"transitionTime\":" + transitionTime+ "}";
    }
}
