/*
 * Carries a tag map or an EffectException; UpdateTagRepository merges getTags into its own map
 * only when the exception is null.
 */
package app.effect.model;

import java.util.HashMap;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

public class TagMapResult extends BaseResult {
    public EffectException exception;
    public HashMap<String, String> tags;

    public HashMap<String, String> getTags() {
        return tags;
    }


    public EffectException getException() {
        return exception;
    }

}
