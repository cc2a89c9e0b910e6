/*
 * Holds an action's outcome: a success flag, a message and string extras, exposed through getters.
 * create is a static shortcut for the constructor.
 */
package app.result;

import java.util.HashMap;

/**
 * 动作执行结果
 */
public class ActionResult {

  /* 是否成功 */
  public boolean success;
  /* 成功信息或者失败原因 */
  public String message;
  /* 额外的信息 */
  public HashMap<String, String> extras;

  public ActionResult(boolean success, String message, HashMap<String, String> extras) {
    this.success = success;
    this.message = message;
    // The extras map reference is kept as passed, so later changes by the caller show through
    // getExtras.
    this.extras = extras;
  }

  public static ActionResult create(boolean success, String message, HashMap<String, String> extras) {
    return new ActionResult(success, message, extras);
  }

  public boolean isSuccess() {
    return success;
  }

  public String getMessage() {
    return message;
  }

  public HashMap<String, String> getExtras() {
    return extras;
  }
}
