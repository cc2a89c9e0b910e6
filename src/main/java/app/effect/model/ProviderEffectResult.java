/*
 * Reports download progress for a ProviderEffect, together with the finished effect or an
 * EffectException.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.ProviderEffect;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

/**
 * 下载进度
 */
public class ProviderEffectResult extends BaseResult {

    public EffectException exception;
    /**
     * progress is an int and totalSize is a long, the same pair of types that
     * TaskListener.onProgress takes as percentage and max.
     */
    public int progress;
    public long totalSize;
    public ProviderEffect effect;

    public EffectException getException() {
        return exception;
    }

    public int getProgress() {
        return progress;
    }

    public ProviderEffect getEffect() {
        return effect;
    }

    public long getTotalSize() {
        return totalSize;
    }

}
