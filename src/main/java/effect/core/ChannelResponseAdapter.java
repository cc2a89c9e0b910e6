/*
 * Adapts the channel handler's listener onto the manager. Each channel result, with its panel,
 * version and any error, is forwarded unchanged to the manager's listener, which is read at the
 * moment of each call.
 */
package effect.core;

import app.media.sdk.effects.platform.common.base.EffectException;
import app.effect.handler.ChannelHandler.ChannelListener;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

public class ChannelResponseAdapter implements ChannelListener {

    public final EffectManager manager;

    public ChannelResponseAdapter(EffectManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChannelResult(String panel, EffectChannelResponse response, int version,
        EffectException e) {
        manager.listener.onChannelResult(panel, response, version, e);
    }

}
