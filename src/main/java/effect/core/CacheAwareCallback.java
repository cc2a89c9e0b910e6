/*
 * Wraps a channel callback so that a successful channel fetch can go through the manager's effect
 * processing before the caller hears of it. When saveToCache is set, onSuccess clears the panel's
 * cache entry and hands the effects of every category to processEffects with a
 * SaveAfterFetchCallback, which finishes the work. Otherwise, results and failures pass straight
 * to the delegate, when there is one.
 */
package effect.core;

import app.media.sdk.effects.platform.common.base.EffectException;
import effect.core.common.util.KeyBuilder;
import app.effect.callback.ChannelCallback;

import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import java.util.List;

public class CacheAwareCallback implements ChannelCallback {

    public final EffectManager manager;
    public final ChannelCallback delegate;
    public final boolean saveToCache;

    public CacheAwareCallback(EffectManager manager, boolean saveToCache, ChannelCallback delegate) {
        this.manager = manager;
        this.delegate = delegate;
        this.saveToCache = saveToCache;
    }

    @Override
    public void onSuccess(final EffectChannelResponse response) {
        if (saveToCache) {
            final String panelKey = KeyBuilder.build(manager.session.getConfig().getChannel(),
                response.getPanel());
            // The value stored before this fetch is kept and the entry is removed.
            // SaveAfterFetchCallback writes that value back under the same key only once
            // processing succeeds.
            final String previousKey = manager.mCache.get(panelKey);
            manager.mCache.remove(panelKey);
            final List<Effect> effects = EffectManager.collectEffects(manager, response.getAllCategoryEffects());
            manager.processEffects(effects, new SaveAfterFetchCallback(this, response, panelKey, previousKey));
        } else if (delegate != null) {
            delegate.onSuccess(response);
        }
    }

    @Override
    public void onFailure(EffectException e) {
        if (delegate != null) {
            delegate.onFailure(e);
        }
    }
}
