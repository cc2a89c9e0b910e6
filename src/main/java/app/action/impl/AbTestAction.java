/*
 * Handles A/B test requests by caching an experiment field and its value in a ReportListener
 * store, then answering from the store's config result. process parses the request params as JSON
 * and returns false when no store has been set or the field is empty. preProcess may handle the
 * request first. When report is enabled, the value is also staged as a stat under the given spKey.
 */
package app.action.impl;

import android.text.TextUtils;

import org.json.JSONObject;

import app.action.BaseAction;
import cloud.message.listener.ReportListener;
import app.result.ActionResult;
import app.result.BridgeRequest;

/**
 * A/B测试消息处理
 */
public class AbTestAction extends BaseAction {

  public ReportListener store;

  public void setStore(ReportListener store) {
    this.store = store;
  }

  @Override
  public boolean process(BridgeRequest request) throws Exception {
    // The params are parsed before the store check, so malformed JSON throws even when no store is
    // set.
    JSONObject config = new JSONObject(request.getParams());
    if (store == null) {
      return false;
    }
    // A request that preProcess handles counts as processed, and nothing is cached for it.
    if (preProcess(config, request)) {
      return true;
    }

    String field = config.optString("field");
    // 实验名
    if (!TextUtils.isEmpty(field)) {
      // Unlike optString, get throws a JSONException when "value" is absent.
      Object value = config.get("value");
      // 缓存实验名
      store.addEntry(field, value);
      if (store.isReportEnabled()) {
        // 上报的key
        String spKey = config.optString("spKey");
        // 暂存统计信息
        store.addStat(spKey, value);
      }
      // 处理结果
      ActionResult result = store.getConfig();
      if (result.isSuccess()) {
        callbackSuccess(request);
      } else {
        callbackFailure(result.getMessage(), result.getExtras(), request);
      }
      // Returns true once the field is cached, whether the callback reports success or failure.
      return true;
    }
    return false;
  }

  @Override
  public String getType() {
    return "abtest";
  }
}
