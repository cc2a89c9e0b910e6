// Stand-in for the video engine SDK's (com.ss.ttvideoengine) playback event uploader interface
// (the SDK spells its method "onUplaod").
package com.ss.ttvideoengine.log;

import org.json.JSONObject;

public interface IVideoEventUploader {
    void onUplaod(String event, JSONObject params);
}
