/*
 * Pairs a channel's EffectChannelResponse with the EffectException from fetching it.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

/**
 * 通道下效果列表集合
 */
public class ChannelResponseResult extends BaseResult {
    /**
     * Both arguments are stored as passed, with no null checks, so a result can hold a response,
     * an exception, both or neither.
     */
    public ChannelResponseResult(EffectChannelResponse channelResponse, EffectException exception) {
        this.channelResponse = channelResponse;
        this.exception = exception;
    }

    public EffectChannelResponse channelResponse;
    public EffectException exception;

    public EffectChannelResponse getChannelResponse() {
        return channelResponse;
    }

    public EffectException getException() {
        return exception;
    }


}
