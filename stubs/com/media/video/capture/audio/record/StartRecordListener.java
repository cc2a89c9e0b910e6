// Stand-in for the recording engine's audio capture start callback.
package com.media.video.capture.audio.record;

public interface StartRecordListener {
    void onStarted(int result);
}
