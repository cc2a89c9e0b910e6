/*
 * Finishes a cache-aware channel fetch once the manager has processed its effects. On success, the
 * processed effects are added into the response, and the outer delegate, if there is one, receives
 * it. Only after that is the value read before the fetch saved back under the panel key. On
 * failure the delegate hears the error and nothing is saved, so the entry cleared by
 * CacheAwareCallback stays cleared.
 */
package effect.core;

import app.media.sdk.effects.platform.common.base.EffectException;
import app.effect.callback.ProviderListCallback;

import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import java.util.List;

public class SaveAfterFetchCallback implements ProviderListCallback {

    public final String key;
    public final String previousKey;

    public final EffectChannelResponse response;
    public final CacheAwareCallback outer;

    public SaveAfterFetchCallback(CacheAwareCallback outer, EffectChannelResponse response,
        String key, String previousKey) {
        this.outer = outer;
        this.response = response;
        this.key = key;
        this.previousKey = previousKey;
    }

    @Override
    public void onFailure(EffectException exception) {
        if (outer.delegate != null) {
            outer.delegate.onFailure(exception);
        }
    }

    @Override
    public void onSuccess(List<Effect> effects) {
        EffectManager.addEffects(outer.manager, response, effects);
        if (outer.delegate != null) {
            outer.delegate.onSuccess(response);
        }
        outer.manager.mCache.save(key, previousKey);
    }

}
