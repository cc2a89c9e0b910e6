/*
 * Adds per-effect progress updates to DownloadCallback's start, success and failure notifications.
 */
package app.effect.callback;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

/**
 * 算法效果进度
 */
public interface EffectProgressCallback extends DownloadCallback {
  void onProgress(Effect effect, int progress, long totalLength);
}
