package app.media.sdk.effects.platform.context;

import effect.core.EffectConfig;

/**
 * What the effect handlers and tasks share: the config of one EffectManager.
 */
public class ServiceContext {
    public final EffectConfig effectConfig;

    public ServiceContext(EffectConfig effectConfig) {
        this.effectConfig = effectConfig;
    }

    public EffectConfig getEffectConfig() {
        return effectConfig;
    }

    public EffectConfig getConfig() {
        return effectConfig;
    }
}
