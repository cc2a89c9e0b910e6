/*
 * Carries a list of Effect objects or the EffectException raised while getting them.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

import java.util.List;

/**
 * 效果列表结果
 */
public class EffectListResult extends BaseResult {

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getEffects.
     */
    public EffectListResult( List<Effect> effects,EffectException exception){
        this.effects=effects;
        this.exception=exception;
    }
    public EffectException exception;
    public List<Effect> effects;

    public List<Effect> getEffects() {
        return effects;
    }


    public EffectException getException() {
        return exception;
    }


}
