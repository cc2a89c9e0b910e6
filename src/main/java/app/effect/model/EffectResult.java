/*
 * Holds a single Effect or an EffectException; it has no getters, so readers use the public fields
 * directly.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

/**
 * 效果实体
 */

public class EffectResult extends BaseResult {
    public EffectException exception;

    public Effect effect;
}
