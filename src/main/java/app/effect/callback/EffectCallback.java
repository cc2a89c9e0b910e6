package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.ProviderEffect;

/**
 * 算法效果状态的回调
 */
public interface EffectCallback {
  /**
   * 任务完成的时候回调
   *
   * @param effect 算法效果
   */
  void onSuccess(ProviderEffect effect);

  /**
   * 失败回调
   *
   * @param effect 算法效果
   * @param e      错误信息
   */
  void onFailure(ProviderEffect effect, EffectException e);
}
