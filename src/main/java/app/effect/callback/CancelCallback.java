/*
 * Single-method callback with no arguments, notified on cancellation.
 */
package app.effect.callback;

/**
 * 取消回调
 */
public interface CancelCallback {
  void onCancel();
}
