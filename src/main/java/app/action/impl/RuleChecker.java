/*
 * Checks a bridge request against the MessageFilter objects queued in CloudMessageManager. On the
 * first match, it submits a Task for the request's id to ZipTaskRunner.
 */
package app.action.impl;

import java.util.Enumeration;

import cloud.message.CloudMessageManager;
import app.action.Filter;
import app.filter.Interceptor;
import app.filter.MessageFilter;
import app.result.BridgeRequest;
import app.task.ZipTaskRunner;
import app.task.model.Task;

/**
 * 规则检查
 */
public class RuleChecker implements Interceptor, Filter {

  @Override
  public boolean accept(BridgeRequest bridgeRequest) {
    return matches(bridgeRequest);
  }

  public boolean matches(BridgeRequest bridgeRequest) {
    // A null enumeration is treated as having no filters, so the request is rejected.
    Enumeration enumeration = CloudMessageManager.getInstance().queueElements();
    if (enumeration != null) {
      while (enumeration.hasMoreElements()) {
        MessageFilter filter = (MessageFilter) enumeration.nextElement();
        // Null entries are skipped rather than failing the check.
        if (filter != null) {
          if (filter.accept(bridgeRequest)) {
            ZipTaskRunner.submit(
                new Task(0L, false, bridgeRequest.getRequestId(), null));
            // Stops at the first accepting filter, so each call submits at most one task.
            return true;
          }
        }
      }
    }
    return false;
  }
}
