/*
 * Reports whether a package update exists, through the update flag, or the EffectException from
 * the check.
 */
package app.effect.model;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

/**
 * 包更新更新结果
 */

public class UpdateCheckResult extends BaseResult {
    public boolean update;
    public EffectException exception;


    public EffectException getException() {
        return exception;
    }

    public boolean isUpdate() {
        return update;
    }

}
