package app.effect.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.sdk.effects.platform.common.base.EffectException;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

/**
 * 下载回调
 */
public interface DownloadCallback {

  /**
   * 开始下载
   * @param effect 算法效果
   */
  void onStart(Effect effect);

  /**
   * 下载完成的回调
   *
   * @param effect 完成下载的算法效果
   */
  void onSuccess(Effect effect);

  /**
   * 下载失败
   * @param effect 算法效果
   * @param e effect error
   */
  void onFailure(@Nullable Effect effect, @NonNull EffectException e);
}
