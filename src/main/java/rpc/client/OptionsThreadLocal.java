/*
 * Gives each thread its own RequestOptions, created fresh on first get.
 */
package rpc.client;

/**
 * Per-thread options.
 */
public final class OptionsThreadLocal extends ThreadLocal<RequestOptions> {
  @Override
  public RequestOptions initialValue() {
    return new RequestOptions();
  }
}
