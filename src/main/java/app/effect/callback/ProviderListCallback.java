package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

/**
 * 算法资源回调提供
 */
public interface ProviderListCallback {
  /**
   * 成功回调
   *
   * @param effects 算法资源
   */
  void onSuccess(List<Effect> effects);

  /**
   * 回调失败
   *
   * @param e 错误信息
   */
  void onFailure(EffectException e);

}
