package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

/**
 * 用于拉取频道的回调
 */
public interface ChannelCallback {
  /**
   * 请求成功
   *
   * @param efctChannelResponse effect result
   */
  void onSuccess(EffectChannelResponse efctChannelResponse);

  /**
   * 请求失败
   *
   * @param e EffectError
   */
  void onFailure(EffectException e);
}
