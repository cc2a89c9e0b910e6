/*
 * Holds one effect download's effect, exception, progress and total size, with progress and size
 * updated in place through chained setters.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

/**
 * 下载进度
 */
public class EffectDownloadResult extends BaseResult {
    /**
     * Both references are stored as given, with no null check, so either may be null.
     */
    public EffectDownloadResult(Effect effect, EffectException exception) {
        this.effect = effect;
        this.exception = exception;
    }
    public EffectException exception;
    public Effect effect;
    /**
     * No range is enforced, so any int, including negative values or values above 100, is
     * accepted.
     */
    public int progress;
    public long totalSize;


    public EffectException getException() {
        return exception;
    }

    public int getProgress() {
        return progress;
    }

    public Effect getEffect() {
        return effect;
    }

    /***
     * 修改进度值
     * @param value
     * @return
     */
    public EffectDownloadResult setProgress(int value) {
        // Overwrites rather than adds, so setProgress(30) then setProgress(20) leaves 20.
        this.progress = value;
        return this;
    }

    /**
     * Like setProgress, this returns this for chaining, e.g. new EffectDownloadResult(effect,
     * null).setProgress(50).setTotalSize(1024). Both values stay 0 until set.
     */
    public EffectDownloadResult setTotalSize(long total) {
        this.totalSize = total;
        return this;
    }

    public long getTotalSize() {
        return totalSize;
    }

}
