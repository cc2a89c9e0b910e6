/*
 * Carries a fetched EffectListResponse or the EffectException that ended the fetch, set through
 * the public fields because there is only the default constructor.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.net.EffectListResponse;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

public class EffectListFetchResult extends BaseResult {
    public EffectException exception;
    public EffectListResponse response;

    public EffectListResponse getResponse() {
        return response;
    }


    public EffectException getException() {
        return exception;
    }

}
