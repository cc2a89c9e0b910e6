/*
 * Holds an Effect, a list of URL strings and a task key; EffectRequester takes it as input to
 * build a download Task.
 */
package app.effect.result;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

/**
 * 算法资源请求结果
 */
public class EffectResult {
  public Effect effect;
  public List<String> urls;
  public String taskKey;

  public EffectResult(Effect effect, List<String> urls, String taskKey) {
    this.effect = effect;
    this.urls = urls;
    this.taskKey = taskKey;
  }

  public List<String> getUrls() {
    return urls;
  }

  public String getTaskKey() {
    return taskKey;
  }

  public Effect getEffect() {
    return effect;
  }

}
