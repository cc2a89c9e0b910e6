/*
 * Holds a SearchEffectResponse from an effect search or the EffectException that stopped it, set
 * directly through the public fields.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.SearchEffectResponse;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

/***
 * 查找返回结果
 */
public class SearchResult extends BaseResult {

    public EffectException exception;

    public SearchEffectResponse response;

    public EffectException getException() {
        return exception;
    }


    public SearchEffectResponse getResponse() {
        return response;
    }

}
