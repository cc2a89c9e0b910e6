/*
 * Click handler that resumes the video's player; a click while no player is attached does nothing.
 */
package app.video.controls;

import android.view.View;

import com.ss.android.ex.ui.video.VideoRenderView;

public class VideoPlayClickListener implements View.OnClickListener {
    public final VideoRenderView videoView;

    public VideoPlayClickListener(VideoRenderView view) {
        this.videoView = view;
    }

    @Override
    public void onClick(View v) {
        if (videoView.mPlayer != null) {
            videoView.mPlayer.resume();
        }
    }
}
