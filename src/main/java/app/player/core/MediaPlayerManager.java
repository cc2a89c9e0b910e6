/*
 * Keeps at most one MediaPlayer, throws it away and builds a new one for each source, and copies
 * into the new player the remembered cache, looping, mode, tag and listeners. Starting playback
 * requests audio focus and registers the headphone-unplug receiver. Pausing, stopping and
 * releasing undo both. AudioFocusListener and NoisyReceiver call back into this class through its
 * static accessors and pause method. Most control methods do nothing, and getters return zero or
 * null, while no player exists. The only exceptions are setLooping and setPlayMode, which also
 * store the value for the next player. The optional lifecycle callback hears about start, attach,
 * prepare and release.
 */
package app.player.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * hold an usable player instance. prepare player.
 */
public class MediaPlayerManager {

    public Context mContext;

    public String mTag;

    public PlayerLifecycle mCallback;

    /**
     * Listeners kept across player rebuilds and added to each new player; guarded by mLock.
     */
    public List<PlayerEventListener> mPlayerEventListener = new ArrayList<>(0);

    public final Object mLock = new Object();

    public MediaPlayer mPlayer;
    /**
     * These settings survive player rebuilds because prepareNewPlayer applies them to every new
     * instance.
     */
    public boolean mLooping = false;
    public boolean mCacheEnabled = false;
    public int mPlayMode = 0;

    // 耳机插拔
    public boolean mNoisyReceiverRegistered = false;
    // 正常播放时暂停
    public boolean mPausedByUser = false;
    // 耳机拔出或蓝牙断开广播接收器
    public BroadcastReceiver mNoisyReceiver = new NoisyReceiver(this);

    /**
     * Null until the first requestAudioFocus on API 26 and up. It is kept so abandonAudioFocus can
     * pass the same request object.
     */
    public AudioFocusRequest mFocusRequest = null;
    /**
     * The AudioManager comes from PlayerManager's context, not mContext, because field
     * initialisers run before the constructor assigns mContext.
     */
    public AudioManager mAudioManager = (AudioManager) PlayerManager.INSTANCE.getContext().getSystemService(Context.AUDIO_SERVICE);
    public AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build();

    /**
     * The same listener object is used when requesting and abandoning focus below API 26, which is
     * what lets the abandon match the request.
     */
    public AudioManager.OnAudioFocusChangeListener mFocusListener = new AudioFocusListener(this);

    public MediaPlayerManager(@NonNull Context context, PlayerLifecycle callback, String tag) {
        this.mContext = context;
        this.mCallback = callback;
        this.mTag = tag;
        // onStart fires during construction, before any player exists.
        if (mCallback != null) {
            mCallback.onStart();
        }
    }

    public static PlayerLifecycle getCallback(MediaPlayerManager manager) {
        return manager.mCallback;
    }

    public static MediaPlayer getPlayerOf(MediaPlayerManager manager) {
        return manager.mPlayer;
    }

    public static void registerNoisyOnPlay(MediaPlayerManager manager) {
        manager.registerNoisyReceiver();
    }

    public static boolean isPausedByUser(MediaPlayerManager manager) {
        return manager.mPausedByUser;
    }

    public static void unregisterNoisyOnPause(MediaPlayerManager manager) {
        manager.unregisterNoisyReceiver();
    }

    public final void setPlayMode(int playModeMtNoLoop) {
        mPlayMode = playModeMtNoLoop;
        if (mPlayer != null) {
            mPlayer.setPlayMode(playModeMtNoLoop);
        }
    }

    /**
     * Builds a new player for the source and then asks for focus. If focus is not granted at once,
     * the player is left prepared but not started.
     */
    public void setSourceAndStart(Boolean isdirect, String id, String url) {
        setSource(isdirect, id, url);
        requestFocusAndPlay();
    }

    public void setPausedByUser(boolean paused) {
        this.mPausedByUser = paused;
    }

    public long getDuration() {
        if (mPlayer != null) {
            return mPlayer.getDuration();
        }
        return 0;
    }

    public long getLoadedProgress() {
        if (mPlayer != null) {
            return mPlayer.getLoadedProgress();
        }
        return 0;
    }

    public float getMaxVolume() {
        if (mPlayer != null) {
            return mPlayer.getMaxVolume();
        }
        return 0;
    }

    public String getMediaId() {
        if (mPlayer != null) {
            return mPlayer.getMediaId();
        }
        return null;
    }

    public int getPlayState() {
        if (mPlayer != null) {
            return mPlayer.getPlayState();
        }
        return 0;
    }

    public float getVolume() {
        if (mPlayer != null) {
            return mPlayer.getVolume();
        }
        return 0;
    }

    public void seekToFraction(float fraction) {
        if (mPlayer != null) {
            // Converts a 0–1 fraction to a position by truncating: with a duration of 200000, a
            // fraction of 0.25 seeks to 50000.
            int progress = (int) (mPlayer.getDuration() * fraction);
            mPlayer.seekTo(progress);
        }
    }

    /**
     * Focus is abandoned even when there is no player. This does not set mPausedByUser; callers
     * that mean a user pause call setPausedByUser.
     */
    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
            unregisterNoisyReceiver();
        }
        abandonAudioFocus();
    }

    public void play() {
        // Stopping first abandons focus, and resume then asks for it again, so play always goes
        // through a fresh focus request.
        stop();
        resume();
    }

    public final void unregisterNoisyReceiver() {
        // The flag keeps unregisterReceiver from being called on a receiver that is not
        // registered, which Android answers with IllegalArgumentException.
        if (mNoisyReceiverRegistered) {
            mContext.unregisterReceiver(mNoisyReceiver);
            mNoisyReceiverRegistered = false;
        }
    }

    public void abandonAudioFocus() {
        // On API 26 and up nothing is abandoned until a request object exists; below that the
        // listener itself identifies the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mFocusRequest != null) {
                mAudioManager.abandonAudioFocusRequest(mFocusRequest);
            }
        } else {
            mAudioManager.abandonAudioFocus(mFocusListener);
        }
    }

    /**
     * release the MPA.
     */
    public void release() {
        // The callback hears about the release before the player is released. mPlayer is then
        // null, so later calls do nothing until setSource builds a new player.
        if (mCallback != null) {
            mCallback.onRelease();
        }

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        unregisterNoisyReceiver();
        abandonAudioFocus();
    }

    public void resume() {
        if (mPlayer != null) {
            // A muted player starts without asking for audio focus, but the noisy receiver is
            // still registered.
            if (mPlayer.isMute()) {
                mPlayer.play();
                registerNoisyReceiver();
            } else {
                requestFocusAndPlay();
            }
        }
    }

    public void enableCache() {
        // Affects only players built later, because the current player's cache setting is not
        // changed here.
        mCacheEnabled = true;
    }

    public void seekTo(int position) {
        if (mPlayer != null) {
            mPlayer.seekTo(position);
        }
    }

    public void setIsMute(boolean isMute) {
        if (mPlayer != null) {
            mPlayer.setIsMute(isMute);
        }
    }

    public void setLooping(boolean isLooping) {
        mLooping = isLooping;
        if (mPlayer != null) {
            mPlayer.setLooping(isLooping);
        }
    }

    public void setSurface(Surface surface) {
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    public void setVolume(@FloatRange(from = 0.0, to = 1.0) float volume) {
        if (mPlayer != null) {
            mPlayer.setVolume(volume);
        }
    }

    public void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
            unregisterNoisyReceiver();
        }
        abandonAudioFocus();
    }

    public MediaPlayer getPlayer() {
        return mPlayer;
    }

    public boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.isPlaying();
        }
        return false;
    }

    public long getCurrentPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }

    public float getProgress() {
        // Unlike the listener onProgress percentage, this returns a 0–1 fraction: 30000 of 120000
        // gives 0.25.
        long currentPosition = getCurrentPosition();
        long duration = getDuration();

        if (duration == 0) { // 防止除以0
            return 0f;
        }
        return (float) currentPosition / duration;
    }


    // ************************** Noisy receiver ************************
    public final void registerNoisyReceiver() {
        // Registering only when the flag is clear stops the same receiver from being registered
        // twice.
        if (!mNoisyReceiverRegistered) {
            IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            mContext.registerReceiver(mNoisyReceiver, intentFilter);
            mNoisyReceiverRegistered = true;
        }
    }

    public int requestAudioFocus() {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Because delayed gain is accepted, the result can be AUDIOFOCUS_REQUEST_DELAYED.
            // Playback then waits for the AUDIOFOCUS_GAIN callback in AudioFocusListener.
            mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(mFocusListener)
                    .build();
            result = mAudioManager.requestAudioFocus(mFocusRequest);
        } else {
            result = mAudioManager.requestAudioFocus(mFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        return result;
    }

    public final void requestFocusAndPlay() {
        int result = requestAudioFocus();
        // Only an immediate grant starts playback; a failed or delayed request leaves the player
        // idle.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (mPlayer != null) {
                mPlayer.play();
                registerNoisyReceiver();
            }
        }
    }

    // ************************** Noisy receiver ************************


    public void setOnlyOnePlay() {
        // Goes through setPlayMode, so mode 2 is also remembered for later players.
        setPlayMode(2);
    }

    /**
     * 设置音源。 相当于 <code>prepare()</code>
     */
    public void setSource(Boolean isDirectSource, String mediaId, String mediaSource) {
        // Always builds a new player, even when the source has not changed.
        prepareNewPlayer(isDirectSource, mediaId, mediaSource);
    }

    /**
     * 添加观察者
     */
    public void addListener(PlayerEventListener playerEventListener) {
        synchronized (mLock) {
            // The manager's list is checked for duplicates; the player-level add below also skips
            // duplicates, so listeners already attached are not doubled.
            if (!mPlayerEventListener.contains(playerEventListener)) {
                mPlayerEventListener.add(playerEventListener);
            }
        }
        if (mPlayer != null) {
            synchronized (mLock) {
                // Re-adds every remembered listener to the current player, not only the new one.
                for (PlayerEventListener listener : mPlayerEventListener) {
                    mPlayer.addListener(listener);
                }
            }
        }
    }

    /**
     * 移除观察者
     */
    public void removeListener(PlayerEventListener playerEventListener) {
        synchronized (mLock) {
            // Removed from both the remembered list and the current player, so the next rebuild
            // does not attach it again.
            mPlayerEventListener.remove(playerEventListener);
        }
        if (mPlayer != null) {
            mPlayer.removeListener(playerEventListener);
        }
    }

    /**
     * 释放MediaPlayer实例，准备新的播放实例
     */
    public final void prepareNewPlayer(Boolean isDirectSource, String mediaId, String mediaSource) {

        if (mPlayer != null) {
            // The old player is released before the new one is made, so the two never run at the
            // same time.
            mPlayer.release();
            mPlayer = null;
        }

        mPlayer = new MediaPlayerImpl(mContext);
        // The cache flag must reach the player before setMediaSource, because the ID branch reads
        // it when building its data source.
        mPlayer.setCacheEnabled(mCacheEnabled);
        mPlayer.setLooping(mLooping);
        mPlayer.setPlayMode(mPlayMode);
        mPlayer.setTag(mTag);

        // Listeners are attached before a source is set, so they receive the engine events that
        // preparing the new source may cause.
        synchronized (mLock) {
            for (PlayerEventListener listener : mPlayerEventListener) {
                mPlayer.addListener(listener);
            }
        }
        if (mCallback != null) {
            // attachPlayer runs before onPrepare, and both run before a source is set.
            mCallback.attachPlayer(this);
        }

        if (mCallback != null) {
            mCallback.onPrepare();
        }

        // A null isDirectSource fails on unboxing here. An empty ID or URL leaves the player
        // without a source, and MediaPlayerImpl.play then only logs a warning.
        if (isDirectSource) {
            if (!TextUtils.isEmpty(mediaSource)) {
                if (!TextUtils.equals(mPlayer.getMediaSource(), mediaSource)) {
                    // An empty ID sends MediaPlayerImpl down its direct-URL branch.
                    mPlayer.setMediaSource("", mediaSource);
                }
            }
        } else {
            if (!TextUtils.isEmpty(mediaId)) {
                if (!TextUtils.equals(mPlayer.getMediaId(), mediaId)) {
                    // An empty URL with a non-empty ID selects MediaPlayerImpl's video-ID branch.
                    mPlayer.setMediaSource(mediaId, "");
                }
            }
        }
    }
}
