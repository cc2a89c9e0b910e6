/*
 * Callback for a task's outcome: success, failure with an EffectException, or cancellation.
 */
package app.effect.callback;

import app.media.sdk.effects.platform.common.base.EffectException;

/**
 * 基本回调
 */
public interface ActionCallback {
  /**
   * 任务成功的回调
   */
  void onSuccess();

  /**
   * 任务失败的回调
   */
  void onFailure(EffectException e);

  void onCancel();
}
