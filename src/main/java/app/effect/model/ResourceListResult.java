/*
 * Carries a ResourceListModel or an EffectException, set through the public fields result and
 * mException and read through the getters.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.ResourceListModel;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

public class ResourceListResult extends BaseResult {

    public ResourceListModel result;
    public EffectException mException;

    public EffectException getException() {
        return mException;
    }

    public ResourceListModel getResult() {
        return result;
    }

}
