/*
 * Implements MediaPlayer on top of one TTVideoEngine created in the constructor, with most calls
 * passed straight through. It also fans engine events out to registered PlayerEventListeners. One
 * inner listener object receives both engine events and seek completions and relays each one to
 * every listener under mLock. Playback-state, prepared and completion events also start or stop a
 * ProgressUpdater. A source can be a bare URL or a media ID, and the cache flag must be set before
 * an ID source to take effect.
 */
package app.player.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;

import app.sdk.HashUtils;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.SeekCompletionListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineListener;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayerImpl implements MediaPlayer {
    /**
     * Registered with the engine in the constructor and passed to every seekTo, so one object gets
     * both playback events and seek results.
     */
    public final EngineListener mEngineListener = new EngineListener();
    public TTVideoEngine mEngine;
    /**
     * Started and stopped only from engine callbacks in EngineListener.
     */
    public ProgressUpdater mProgressTracker = new ProgressUpdater(this);
    public List<PlayerEventListener> mListeners = new ArrayList<>();
    /**
     * Guards mListeners; every add, remove and iteration of the list takes this lock.
     */
    public final Object mLock = new Object();

    public String mMediaId;
    public String mSourceUrl;
    public boolean mCacheEnabled = false;
    public int mPlayMode = 0;

    public MediaPlayerImpl(@NonNull Context context) {
        // The application context is passed, not the context given by the caller.
        mEngine = new TTVideoEngine(context.getApplicationContext(), 0);
        mEngine.setIntOption(7, 1);
        mEngine.setIntOption(160, 1);
        mEngine.setIntOption(21, 1);
        // The supported resolution types are only logged; the engine is then set to ExtremelyHigh
        // whatever the list holds.
        Resolution[] supportedResolutions = mEngine.supportedResolutionTypes();
        for (Resolution supportedResolution : supportedResolutions) {
            Log.i("ExMediaPlayerImpl", "supportedResolution：" + supportedResolution.toString());
        }
        mEngine.configResolution(Resolution.ExtremelyHigh);
        mEngine.setListener(mEngineListener);
        mEngine.setVideoEngineInfoListener(new EngineInfoListener(this));
        // Sends the starting mode 0 to the engine so the engine and mPlayMode agree from the
        // start.
        setPlayMode(mPlayMode);
    }

    @Override
    public String getMediaId() {
        return mMediaId;
    }

    @Override
    public void setMediaSource(String id, String url) {
        Log.i("ExMediaPlayerImpl", "setMediaSource " + id + "," + url);
        mMediaId = id;
        mSourceUrl = url;
        // With no ID, the URL plays directly through the data loader, which is keyed by
        // HashUtils.hashName of the URL. For example, ("", url) takes this branch, and (id, "")
        // takes the video-ID branch.
        if (TextUtils.isEmpty(id)) {
            mEngine.setDirectUrlUseDataLoader(url, HashUtils.hashName(url));
            mEngine.setDirectURL(url);
        } else {
            mEngine.setVideoID(id);
            // mCacheEnabled is read here when the data source is built, so a later setCacheEnabled
            // does not change a source that is already set.
            mEngine.setDataSource(new VideoDataSource(id, mCacheEnabled));
        }
    }

    @Override
    public String getMediaSource() {
        return mSourceUrl;
    }

    @Override
    public int getCurrentPosition() {
        return mEngine.getCurrentPlaybackTime();
    }

    @Override
    public int getDuration() {
        return mEngine.getDuration();
    }

    @Override
    public int getLoadedProgress() {
        return mEngine.getLoadedProgress();
    }

    @Override
    public float getMaxVolume() {
        return mEngine.getMaxVolume();
    }

    @Override
    public int getPlayState() {
        return mEngine.getPlaybackState();
    }

    @Override
    public float getVolume() {
        return mEngine.getVolume();
    }

    @Override
    public boolean isMute() {
        return mEngine.isMute();
    }

    @Override
    public boolean isPlaying() {
        // Playback state 1 means playing, the same code the MediaPlayer interface lists for
        // getPlayState.
        return mEngine.getPlaybackState() == 1;
    }

    @Override
    public void pause() {
        mEngine.pause();
    }

    @Override
    public void play() {
        // If neither an ID nor a URL has been set, the call logs a warning and returns without
        // touching the engine.
        if (TextUtils.isEmpty(mMediaId) && TextUtils.isEmpty(mSourceUrl)) {
            Log.w("ExMediaPlayerImpl", "can't play, not set source");
            return;
        }
        mEngine.play();
    }

    public void notifyProgress() {
        synchronized (mLock) {
            for (PlayerEventListener listener : mListeners) {
                // The listener gets a percentage, not a fraction: at 30000 of 120000 it receives
                // 30000f / 120000 * 100 = 25.0. Float division means a zero duration gives NaN or
                // Infinity rather than an exception.
                listener.onProgress(this, (float) getCurrentPosition() / getDuration() * 100);
            }
        }
    }

    @Override
    public void release() {
        mEngine.release();
    }

    @Override
    public void seekTo(int position) {
        // Passing mEngineListener routes the result to its onCompletion(boolean), which relays
        // onSeekComplete to the listeners.
        mEngine.seekTo(position, mEngineListener);
    }

    @Override
    public void setIsMute(boolean isMute) {
        mEngine.setIsMute(isMute);
    }

    @Override
    public void setLooping(boolean isLooping) {
        mEngine.setLooping(isLooping);
    }


    @Override
    public void setSurface(Surface surface) {
        mEngine.setSurface(surface);
    }

    @Override
    public void setTag(String mTag) {
        mEngine.setTag(mTag);
    }

    @Override
    public void setVolume(float volume) {
        // The 0–1 volume is scaled by the engine maximum and used for both channels. With a
        // maximum of 15 and 0.5 given, each channel gets 7.5.
        float maxVolume = getMaxVolume();
        mEngine.setVolume(maxVolume * volume, maxVolume * volume);
    }

    @Override
    public void stop() {
        mEngine.stop();
    }
    
    @Override
    public void setCacheEnabled(boolean enabled) {
        // The flag is kept for the next ID-based setMediaSource, which builds its VideoDataSource
        // from it.
        this.mCacheEnabled = enabled;
        mEngine.setIntOption(400, enabled ? 1 : 0);
    }

    @Override
    public void removeListener(PlayerEventListener listener) {
        // Null is ignored, and removing a listener that was never added does nothing.
        if (listener != null) {
            synchronized (mLock) {
                mListeners.remove(listener);
            }
        }
    }

    @Override
    public void addListener(PlayerEventListener listener) {
        synchronized (mLock) {
            // Null and listeners already in the list are skipped, so adding twice still gives one
            // callback per event.
            if (!(listener == null || mListeners.contains(listener))) {
                mListeners.add(listener);
            }
        }
    }

    @Override
    public void setPlayMode(int code) {
        // The mode code is stored and sent to the engine as an int option without being checked.
        mPlayMode = code;
        mEngine.setIntOption(4, code);
    }

    /**
     * Relays each engine and seek event to every listener while holding mLock, always passing the
     * outer MediaPlayerImpl as the player. A few events also drive the ProgressUpdater.
     */
    private final class EngineListener implements VideoEngineListener, SeekCompletionListener {

        @Override
        public void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
            Log.i("ExMediaPlayerImpl", "onPlaybackStateChanged " + playbackState);
            synchronized (mLock) {
                for (PlayerEventListener listener : mListeners) {
                    listener.onPlaybackStateChanged(MediaPlayerImpl.this, playbackState);
                }
            }
            // Progress updates run only while the state is 1 (playing); any other state stops
            // them.
            if (playbackState == 1) {
                mProgressTracker.startUpdating();
            } else {
                mProgressTracker.stopUpdating();
            }
        }

        @Override
        public void onVideoStatusException(int state) {

        }

        @Override
        public void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {
            synchronized (mLock) {
                for (PlayerEventListener listener : mListeners) {
                    listener.onVideoSizeChanged(MediaPlayerImpl.this, width, height);
                }
            }
        }

        @Override
        public void onPrepare(TTVideoEngine engine) {
            synchronized (mLock) {
                for (PlayerEventListener listener : mListeners) {
                    listener.onPrepare(MediaPlayerImpl.this);
                }
            }
        }

        @Override
        public void onPrepared(TTVideoEngine engine) {
            synchronized (mLock) {
                for (PlayerEventListener listener : mListeners) {
                    listener.onPrepared(MediaPlayerImpl.this);
                }
            }
            // The tracker starts as soon as the source is prepared, before any playing state
            // arrives.
            mProgressTracker.startUpdating();
        }

        @Override
        public void onRenderStart(TTVideoEngine engine) {
            synchronized (mLock) {
                for (PlayerEventListener listener : mListeners) {
                    listener.onRenderStart(MediaPlayerImpl.this);
                }
            }
        }

        @Override
        public void onStreamChanged(TTVideoEngine engine, int Stream) {
            synchronized (mLock) {
                for (PlayerEventListener listener : mListeners) {
                    listener.onStreamChanged(MediaPlayerImpl.this, Stream);
                }
            }
        }

        @Override
        public void onLoadStateChanged(TTVideoEngine engine, int state) {
            synchronized (mLock) {
                for (PlayerEventListener listener : mListeners) {
                    listener.onLoadStateChanged(MediaPlayerImpl.this, state);
                }
            }
        }

        @Override
        public void onBufferingUpdate(TTVideoEngine engine, int percent) {
            synchronized (mLock) {
                for (PlayerEventListener listener : mListeners) {
                    listener.onBufferingUpdate(MediaPlayerImpl.this, percent);
                }
            }
        }

        @Override
        public void onCompletion(TTVideoEngine engine) {
            synchronized (mLock) {
                for (PlayerEventListener listener : mListeners) {
                    listener.onCompletion(MediaPlayerImpl.this);
                }
            }
            // Completion stops the tracker after the listeners have been told.
            mProgressTracker.stopUpdating();
        }

        @Override
        public void onError(com.ss.ttvideoengine.utils.Error error) {
            Log.e("ExMediaPlayerImpl", "onError " + error.toString());
            synchronized (mLock) {
                for (PlayerEventListener listener : mListeners) {
                    // Only the engine error's code and description reach the listeners; the full
                    // error is only logged.
                    listener.onError(MediaPlayerImpl.this, error.code, error.description);
                }
            }
        }

        /**
         * Seek result from SeekCompletionListener; it differs from the playback onCompletion only
         * by its boolean parameter.
         */
        @Override
        public void onCompletion(boolean success) {
            Log.i("ExMediaPlayerImpl", "onSeekComplete success: " + success);
            synchronized (mLock) {
                for (PlayerEventListener listener : mListeners) {
                    listener.onSeekComplete(success);
                }
            }
        }
    }

}
