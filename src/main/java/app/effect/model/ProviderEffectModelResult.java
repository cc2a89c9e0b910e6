/*
 * Holds a ProviderEffectModel or the EffectException from obtaining it, written through public
 * fields and read through the getters.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.ProviderEffectModel;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

public class ProviderEffectModelResult extends BaseResult {
    public EffectException exception;

    public ProviderEffectModel providerModel;

    public ProviderEffectModel getProviderModel() {
        return providerModel;
    }


    public EffectException getException() {
        return exception;
    }


}
