/*
 * Carries a favorite list response or an EffectException; FavoriteRepository treats a null
 * exception as success and passes getResult to the callback.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.net.FetchFavoriteListResponse;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

public class FavoriteListResult extends BaseResult {

    public FetchFavoriteListResponse result;
    public EffectException mException;

    public EffectException getException() {
        return mException;
    }

    public FetchFavoriteListResponse getResult() {
        return result;
    }


}
