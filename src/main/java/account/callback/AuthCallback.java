/*
 * Reports the outcome of an authorization: success, or failure with a message.
 */
package account.callback;

/**
 * 授权回调
 */
public interface AuthCallback {

  void onDone();

  void onFail(String errMsg);
}
