package app.effect.callback;

import com.ss.android.ugc.effectmanager.effect.model.ProviderEffect;

/**
 * 带有进度回调
 */
public interface ProgressCallback extends EffectCallback {
  /**
   * 进度更新
   *
   * @param progress    更新的进度
   * @param totalLength 总进度
   */
  void onProgress(ProviderEffect effect, int progress, long totalLength);
}
