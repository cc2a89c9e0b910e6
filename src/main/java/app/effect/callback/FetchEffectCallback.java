/*
 * Receives one fetched Effect or an EffectException; ChannelHandler finds it by task id.
 */
package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

public interface FetchEffectCallback {
  void onSuccess(Effect effect);

  void onFailure(EffectException e);
}
