package app.player.core;

/**
 * Events of a MediaPlayer: preparing, rendering, playback and load states, buffering, progress,
 * seeking, size changes, completion and errors.
 */
public interface PlayerEventListener {
    void onSeekComplete(boolean success);

    void onVideoSizeChanged(MediaPlayerImpl mp, int width, int height);

    void onRenderStart(MediaPlayer mp);

    void onProgress(MediaPlayer mp, float percent);

    void onStreamChanged(MediaPlayer mp, int to);

    void onError(MediaPlayer mp, int error, String desc);

    void onPrepare(MediaPlayer mp);

    void onBufferingUpdate(MediaPlayer engine, int percent);

    void onPrepared(MediaPlayer mp);

    void onLoadStateChanged(MediaPlayer mp, int state);

    void onPlaybackStateChanged(MediaPlayer mp, int state);

    void onCompletion(MediaPlayer mp);
}
