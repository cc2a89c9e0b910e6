package effect.core;

import com.engine.api.RuntimeListener;
import com.ss.android.ugc.effectmanager.DownloadableModelConfig;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import app.effect.result.EffectRequester;
import effect.core.fetch.impl.request.DefaultEffectRequester;

/**
 * Process-wide holder of the effect model settings: it gives the recording runtime its listener
 * and the EffectManager the strategy that downloads effects.
 */
public class DownloadableModelSupport {
    private static volatile DownloadableModelSupport instance;

    public final DownloadableModelConfig config;
    public final RuntimeListener runtimeListener = new RuntimeListener() {
    };

    private DownloadableModelSupport(DownloadableModelConfig config) {
        this.config = config;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Installs the settings once; later calls keep the first ones.
     */
    public static synchronized void a(DownloadableModelConfig config) {
        if (instance == null) {
            instance = new DownloadableModelSupport(config);
        }
    }

    public static DownloadableModelSupport getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DownloadableModelSupport is not initialized");
        }
        return instance;
    }

    /**
     * The listener the recording runtime is given.
     */
    public RuntimeListener cX() {
        return runtimeListener;
    }

    /**
     * The strategy that downloads effects, built on the manager config installed here.
     */
    public EffectRequester ZW() {
        EffectConfig effectConfig = config.getEffectConfig();
        return new DefaultEffectRequester(effectConfig.getHttpClient(), effectConfig.getEventMonitor(),
            config.getAppId(), config.getAccessKey());
    }

    /**
     * Whether the effect's files are in place.
     */
    public boolean a(EffectManager manager, Effect effect) {
        return manager != null && manager.isEffectReady(effect);
    }
}
