// Stand-in for the video engine SDK's (com.ss.ttvideoengine) VideoEngineInfos: one piece of data
// loader information under a key.
package com.ss.ttvideoengine;

public class VideoEngineInfos {
    public String key;
    public long usingMDLHitCacheSize;

    public VideoEngineInfos(String key, long usingMDLHitCacheSize) {
        this.key = key;
        this.usingMDLHitCacheSize = usingMDLHitCacheSize;
    }

    public String getKey() {
        return key;
    }

    public long getUsingMDLHitCacheSize() {
        return usingMDLHitCacheSize;
    }
}
