/*
 * Holds a request's result code and success flag, both public and mutable.
 */
package account.result;

/**
 * 请求结果状态
 */
public class StatusResult {

  public int code;

  public boolean isSuccess;


  public StatusResult(int code, boolean isSuccess) {
    this.code = code;
    this.isSuccess = isSuccess;
  }

  public boolean isSuccess() {
    return isSuccess;
  }
}
