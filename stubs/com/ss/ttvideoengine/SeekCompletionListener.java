// Stand-in for the video engine SDK's (com.ss.ttvideoengine) SeekCompletionListener.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
