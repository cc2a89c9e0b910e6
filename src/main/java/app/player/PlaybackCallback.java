package app.player;

import app.player.core.MediaPlayer;
import com.ss.android.ex.exsong.songlist.SongBean;

/**
 * What screens hear from the audio player service: play state, progress, preparation, errors, the
 * current song and its data, and an empty play list.
 */
public interface PlaybackCallback {
    void onPlayStateChanged(MediaPlayer player, int state);

    void onPlayProgressUpdated(MediaPlayer player, long position, float progress);

    void onPrepared(MediaPlayer player, long duration);

    void onPlayError(MediaPlayer player, int code, String message);

    void onSongChanged(SongBean song);

    void onSongDataUpdate(SongBean song);

    void onPlayListEmpty();
}
