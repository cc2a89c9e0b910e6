/*
 * Logs the data-loader cache-hit size whenever the engine reports an info event with the key
 * "mdlhitcachesize". Null events and other keys are ignored. MediaPlayerImpl's constructor
 * attaches it to the engine.
 */
package app.player.core;

import android.util.Log;

import com.ss.ttvideoengine.VideoEngineInfoListener;
import com.ss.ttvideoengine.VideoEngineInfos;

public class EngineInfoListener implements VideoEngineInfoListener {

    private final MediaPlayerImpl mediaPlayer;

    public EngineInfoListener(MediaPlayerImpl mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onVideoEngineInfos(VideoEngineInfos videoEngineInfos) {
        if (videoEngineInfos != null) {
            if (videoEngineInfos.getKey().equals("mdlhitcachesize")) {
                Log.i("ExMediaPlayerImpl", "hitCacheSize ：" + videoEngineInfos.getUsingMDLHitCacheSize());
            }
        }
    }
}
