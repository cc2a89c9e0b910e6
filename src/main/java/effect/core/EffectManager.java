package effect.core;

import android.text.TextUtils;

import app.effect.callback.ChannelCallback;
import app.effect.callback.DownloadCallback;
import app.effect.callback.ProviderListCallback;
import app.effect.handler.ChannelHandler;
import app.effect.handler.DownloadHandler;
import app.effect.handler.EffectStateTracker;
import app.media.sdk.effects.platform.context.ServiceContext;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;
import effect.core.common.ClientConfig;
import effect.core.common.service.ResponseCache;
import effect.core.fetch.impl.request.DefaultEffectRequester;
import app.media.sdk.effects.platform.common.base.EffectException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Fetches effect panels and effects from the effect server and keeps their files in the config's
 * cache folder. Results come back on the main thread through the callbacks given to each call.
 */
public class EffectManager {
    public ServiceContext session;
    public ResponseCache mCache;
    public ChannelHandler channelHandler;
    public DownloadHandler downloadHandler;
    public EffectStateTracker tracker;
    public StateListener listener;
    public boolean initialized;

    /**
     * 0 on success; -1 when the config or its cache folder is missing.
     */
    public int initialize(EffectConfig config) {
        if (config == null || config.getCacheDir() == null) {
            return -1;
        }
        if (config.getClientConfig() == null) {
            config.setClientConfig(new ClientConfig(config.getExecutor()));
        }
        session = new ServiceContext(config);
        mCache = config.getCache() != null ? config.getCache() : new ResponseCache(new File(config.getCacheDir(), "response"));
        tracker = new EffectStateTracker(config);
        listener = new StateListener(tracker);
        channelHandler = new ChannelHandler(session);
        channelHandler.setListener(new ChannelResponseAdapter(this));
        downloadHandler = new DownloadHandler(session);
        downloadHandler.setListener(new EffectCallbackAdapter(this));
        initialized = true;
        return 0;
    }

    public void destroy() {
        if (!initialized) {
            return;
        }
        initialized = false;
        channelHandler.setListener(null);
        downloadHandler.setListener(null);
        session.getEffectConfig().getClientConfig().shutdown();
    }

    /**
     * Fetches one panel. With downloadAfterFetch the panel's effects are downloaded before the
     * callback hears of the panel.
     */
    public void fetchEffectChannel(String panel, boolean downloadAfterFetch, ChannelCallback callback) {
        if (!initialized) {
            callback.onFailure(new EffectException(-1, "EffectManager not initialized"));
            return;
        }
        String taskId = newTaskId();
        session.getEffectConfig().getStatistics().setChannelListener(taskId, new CacheAwareCallback(this, downloadAfterFetch, callback));
        channelHandler.fetchChannel(taskId, panel, false);
    }

    /**
     * Fetches one effect by id and downloads its files; the callback gets the ready effect.
     */
    public void fetchEffect(String effectId, DownloadCallback callback) {
        if (!initialized) {
            callback.onFailure(null, new EffectException(-1, "EffectManager not initialized"));
            return;
        }
        String taskId = newTaskId();
        session.getEffectConfig().getStatistics().setProviderListListener(taskId,
            new ConditionalCallback(this, true, new SingleEffectCallback(this, callback)));
        downloadHandler.fetchEffects(Collections.singletonList(effectId), taskId, null);
    }

    /**
     * Downloads the effects that are not ready yet; the callback gets every effect that is ready
     * afterwards.
     */
    public void processEffects(List<Effect> effects, ProviderListCallback callback) {
        if (!initialized) {
            callback.onFailure(new EffectException(-1, "EffectManager not initialized"));
            return;
        }
        if (effects == null || effects.isEmpty()) {
            callback.onSuccess(new ArrayList<Effect>());
            return;
        }
        String taskId = newTaskId();
        session.getEffectConfig().getStatistics().setProviderListListener(taskId, callback);
        downloadHandler.downloadEffects(effects, taskId, null);
    }

    public boolean isEffectReady(Effect effect) {
        return initialized && effect != null && tracker.isEffectReady(effect);
    }

    /**
     * Deletes the effect's files, so it is downloaded again next time.
     */
    public void removeEffect(Effect effect) {
        if (effect == null) {
            return;
        }
        if (!TextUtils.isEmpty(effect.getUnzipPath())) {
            DefaultEffectRequester.deleteAll(new File(effect.getUnzipPath()));
        }
        if (!TextUtils.isEmpty(effect.getZipPath())) {
            new File(effect.getZipPath()).delete();
        }
        if (tracker != null) {
            synchronized (tracker.downloadingEffects) {
                tracker.downloadingEffects.remove(effect);
            }
        }
    }

    /**
     * The effects of a panel, without empty entries.
     */
    public static List<Effect> collectEffects(EffectManager manager, List<Effect> effects) {
        List<Effect> list = new ArrayList<>();
        if (effects != null) {
            for (Effect effect : effects) {
                if (effect != null && !TextUtils.isEmpty(effect.getEffectId())) {
                    list.add(effect);
                }
            }
        }
        return list;
    }

    /**
     * Gives the panel's entries the local paths of the downloaded effects with the same id.
     */
    public static void addEffects(EffectManager manager, EffectChannelResponse response, List<Effect> effects) {
        if (response == null || effects == null || response.getAllCategoryEffects() == null) {
            return;
        }
        for (Effect entry : response.getAllCategoryEffects()) {
            for (Effect downloaded : effects) {
                if (entry != null && TextUtils.equals(entry.getEffectId(), downloaded.getEffectId())) {
                    entry.setZipPath(downloaded.getZipPath());
                    entry.setUnzipPath(downloaded.getUnzipPath());
                }
            }
        }
    }

    public static String newTaskId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Hands every channel and download state to the state tracker.
     */
    public static class StateListener implements ChannelHandler.ChannelListener, DownloadHandler.DownloadListener {
        public final EffectStateTracker tracker;

        public StateListener(EffectStateTracker tracker) {
            this.tracker = tracker;
        }

        @Override
        public void onChannelResult(String taskId, EffectChannelResponse response, int state, EffectException e) {
            tracker.handleChannelState(taskId, response, state, e);
        }

        @Override
        public void onEffectState(String taskId, Effect effect, int state, EffectException e) {
            tracker.handleEffectState(taskId, effect, state, e);
        }

        @Override
        public void onEffectsComplete(String taskId, List<Effect> effects, EffectException e) {
            tracker.removeEffects(taskId, effects, e);
        }
    }
}
