// Stand-in for the video engine SDK's (com.ss.ttvideoengine) VideoEventManager: keeps the uploader
// the app sets; the stand-in engine reports no playback events.
package com.ss.ttvideoengine.log;

public class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();

    public IVideoEventUploader uploader;

    public void setUploader(IVideoEventUploader uploader) {
        this.uploader = uploader;
    }
}
