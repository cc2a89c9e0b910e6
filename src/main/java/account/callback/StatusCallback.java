/*
 * Reports only a success flag and error code, with no message.
 */
package account.callback;

/**
 * 返回结果
 */
public interface StatusCallback {

  void onStatus(boolean success, int errCode);
}
