// Stand-in for the video engine SDK's (com.ss.ttvideoengine) TTVideoEngine, playing through
// android.media.MediaPlayer. A direct URL is played as it is; a video id is turned into a play URL
// by fetching the API URL its DataSource gives and taking the first http(s) value under a key ending
// in "main_url" (else "url") in the answer. Playback states: 0 stopped, 1 playing, 2 paused, 3 error. Load states: 1 playable,
// 2 stalled, 3 error. Listener calls come on the main thread.
package com.ss.ttvideoengine;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.ss.ttvideoengine.utils.Error;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;
    public static final int LOAD_STATE_PLAYABLE = 1;
    public static final int LOAD_STATE_STALLED = 2;
    public static final int LOAD_STATE_ERROR = 3;

    public static final Map<Integer, String> stringValues = new HashMap<>();
    public static final Map<Integer, Integer> intValues = new HashMap<>();
    public static Context dataLoaderContext;

    public final Context context;
    public final int type;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Map<Integer, Integer> intOptions = new HashMap<>();
    public android.media.MediaPlayer player;
    public VideoEngineListener listener;
    public VideoEngineInfoListener infoListener;
    public Resolution resolution = Resolution.Standard;
    public String directUrl;
    public String videoId;
    public DataSource dataSource;
    public Surface surface;
    public String tag;
    public boolean looping;
    public boolean mute;
    public float leftVolume = -1f;
    public float rightVolume = -1f;
    public int playbackState = PLAYBACK_STATE_STOPPED;
    public int bufferPercent;
    public boolean preparing;
    public boolean prepared;
    public boolean released;

    public TTVideoEngine(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public static void setStringValue(int key, String value) {
        stringValues.put(key, value);
    }

    public static void setIntValue(int key, int value) {
        intValues.put(key, value);
    }

    public static void startDataLoader(Context context) {
        dataLoaderContext = context;
    }

    public void setIntOption(int key, int value) {
        intOptions.put(key, value);
    }

    public Resolution[] supportedResolutionTypes() {
        return Resolution.values();
    }

    public void configResolution(Resolution resolution) {
        this.resolution = resolution;
    }

    public void setListener(VideoEngineListener listener) {
        this.listener = listener;
    }

    public void setVideoEngineInfoListener(VideoEngineInfoListener listener) {
        this.infoListener = listener;
    }

    public void setDirectUrlUseDataLoader(String url, String cacheKey) {
        setDirectURL(url);
    }

    public void setDirectURL(String url) {
        resetSource();
        this.directUrl = url;
        this.videoId = null;
    }

    public void setVideoID(String videoId) {
        resetSource();
        this.videoId = videoId;
        this.directUrl = null;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setIsMute(boolean mute) {
        this.mute = mute;
        applyVolume();
    }

    public boolean isMute() {
        return mute;
    }

    public float getMaxVolume() {
        AudioManager audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null ? 1f : audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /** The volume on the 0..getMaxVolume() scale. */
    public float getVolume() {
        return leftVolume < 0 ? getMaxVolume() : leftVolume;
    }

    public void setVolume(float left, float right) {
        this.leftVolume = left;
        this.rightVolume = right;
        applyVolume();
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getCurrentPlaybackTime() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public int getLoadedProgress() {
        return bufferPercent;
    }

    public void play() {
        if (released) {
            return;
        }
        if (prepared) {
            player.start();
            setPlaybackState(PLAYBACK_STATE_PLAYING);
            return;
        }
        if (preparing) {
            return;
        }
        preparing = true;
        if (listener != null) {
            listener.onPrepare(this);
        }
        if (directUrl != null) {
            prepare(directUrl);
        } else if (videoId != null && dataSource != null) {
            final DataSource source = dataSource;
            final String id = videoId;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String url = resolvePlayUrl(source, id);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (released || !preparing || !id.equals(videoId)) {
                                return;
                            }
                            if (url == null) {
                                fail(-9990, "no play url for video " + id);
                            } else {
                                prepare(url);
                            }
                        }
                    });
                }
            }, "TTVideoEngine-fetch").start();
        } else {
            fail(-9999, "no source set");
        }
    }

    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            setPlaybackState(PLAYBACK_STATE_PAUSED);
        }
    }

    public void stop() {
        if (player != null && prepared) {
            player.stop();
        }
        preparing = false;
        prepared = false;
        setPlaybackState(PLAYBACK_STATE_STOPPED);
    }

    public void release() {
        released = true;
        preparing = false;
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
        playbackState = PLAYBACK_STATE_STOPPED;
    }

    public void seekTo(int positionMs, final SeekCompletionListener seekListener) {
        if (player == null || !prepared) {
            if (seekListener != null) {
                seekListener.onCompletion(false);
            }
            return;
        }
        player.setOnSeekCompleteListener(new android.media.MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(android.media.MediaPlayer mp) {
                if (seekListener != null) {
                    seekListener.onCompletion(true);
                }
            }
        });
        player.seekTo(positionMs);
    }

    private void resetSource() {
        if (player != null) {
            player.reset();
        }
        preparing = false;
        prepared = false;
        bufferPercent = 0;
    }

    private void prepare(String url) {
        try {
            if (player == null) {
                player = new android.media.MediaPlayer();
            } else {
                player.reset();
            }
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setLooping(looping);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(android.media.MediaPlayer mp) {
                    preparing = false;
                    prepared = true;
                    applyVolume();
                    if (listener != null) {
                        listener.onPrepared(TTVideoEngine.this);
                        listener.onLoadStateChanged(TTVideoEngine.this, LOAD_STATE_PLAYABLE);
                    }
                    mp.start();
                    setPlaybackState(PLAYBACK_STATE_PLAYING);
                    if (listener != null) {
                        listener.onRenderStart(TTVideoEngine.this);
                    }
                }
            });
            player.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(android.media.MediaPlayer mp) {
                    if (looping) {
                        return;
                    }
                    setPlaybackState(PLAYBACK_STATE_STOPPED);
                    if (listener != null) {
                        listener.onCompletion(TTVideoEngine.this);
                    }
                }
            });
            player.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
                    fail(what, "MediaPlayer error " + what + "/" + extra);
                    return true;
                }
            });
            player.setOnBufferingUpdateListener(new android.media.MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(android.media.MediaPlayer mp, int percent) {
                    bufferPercent = percent;
                    if (listener != null) {
                        listener.onBufferingUpdate(TTVideoEngine.this, percent);
                    }
                }
            });
            player.setOnVideoSizeChangedListener(new android.media.MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(android.media.MediaPlayer mp, int width, int height) {
                    if (listener != null) {
                        listener.onVideoSizeChanged(TTVideoEngine.this, width, height);
                    }
                }
            });
            player.setOnInfoListener(new android.media.MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
                    if (listener != null) {
                        if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                            listener.onLoadStateChanged(TTVideoEngine.this, LOAD_STATE_STALLED);
                        } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                            listener.onLoadStateChanged(TTVideoEngine.this, LOAD_STATE_PLAYABLE);
                        }
                    }
                    return false;
                }
            });
            if (context != null && (url.startsWith("content:") || url.startsWith("file:") || url.startsWith("android.resource:"))) {
                player.setDataSource(context, android.net.Uri.parse(url));
            } else {
                player.setDataSource(url);
            }
            player.prepareAsync();
        } catch (Exception e) {
            fail(-9991, String.valueOf(e.getMessage()));
        }
    }

    private void fail(int code, String description) {
        preparing = false;
        prepared = false;
        playbackState = PLAYBACK_STATE_ERROR;
        if (listener != null) {
            listener.onLoadStateChanged(this, LOAD_STATE_ERROR);
            listener.onError(new Error(code, description));
            listener.onPlaybackStateChanged(this, PLAYBACK_STATE_ERROR);
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        if (listener != null) {
            listener.onPlaybackStateChanged(this, state);
        }
    }

    private void applyVolume() {
        if (player == null || !prepared) {
            return;
        }
        float max = getMaxVolume();
        float left = mute ? 0f : (leftVolume < 0 ? 1f : leftVolume / max);
        float right = mute ? 0f : (rightVolume < 0 ? 1f : rightVolume / max);
        player.setVolume(left, right);
    }

    /**
     * The play URL of a video id, or null when the API gives none.
     */
    static String resolvePlayUrl(DataSource source, String videoId) {
        HttpURLConnection connection = null;
        try {
            Map<String, String> params = new HashMap<>();
            params.put("video_id", videoId);
            String api = source.apiForFetcher(params, 2);
            if (api == null) {
                return null;
            }
            connection = (HttpURLConnection) new URL(api).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() >= 400) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return findUrl(new JSONTokener(out.toString("UTF-8")).nextValue());
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String findUrl(Object node) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            for (String suffix : new String[] {"main_url", "url"}) {
                Iterator<String> names = object.keys();
                while (names.hasNext()) {
                    String key = names.next();
                    String value = object.optString(key, null);
                    if (key.toLowerCase().replace("_", "").endsWith(suffix.replace("_", ""))
                        && value != null && (value.startsWith("http://") || value.startsWith("https://"))) {
                        return value;
                    }
                }
            }
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String found = findUrl(object.opt(keys.next()));
                if (found != null) {
                    return found;
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                String found = findUrl(array.opt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
