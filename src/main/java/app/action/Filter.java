/*
 * Decides whether a bridge request's message content is accepted.
 */
package app.action;

import app.result.BridgeRequest;

/**
 * 消息内容过滤器
 */
public interface Filter {

  boolean accept(BridgeRequest bridgeRequest);
}
