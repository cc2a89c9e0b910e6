// Stand-in for the video engine SDK's (com.ss.ttvideoengine) VideoEngineInfoListener: data loader
// information such as cache hits.
package com.ss.ttvideoengine;

public interface VideoEngineInfoListener {
    void onVideoEngineInfos(VideoEngineInfos infos);
}
