/*
 * Turns an EffectResult into a Task producing an EffectDownloadResult.
 */
package app.effect.result;

import app.effect.request.Task;
import app.effect.model.EffectDownloadResult;

/**
 * 算法资源加载器
 */
public interface EffectRequester {
  Task<EffectDownloadResult> request(EffectResult effectResult);
}
