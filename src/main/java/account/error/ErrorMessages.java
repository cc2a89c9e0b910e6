/*
 * Turns an error code and the server's message into the text shown to the user. It uses the app's
 * string resources for a few known codes and a generic fallback for anything else.
 */
package account.error;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.ex.account.R;

import common.error.BaseErrorMessages;

/**
 * 错误描述
 */
public class ErrorMessages extends BaseErrorMessages {

  public static String getErrorMessage(Context context, String errMsg, int code) {
    // Known codes replace errMsg even when the server sent a non-empty message; codes -12 through
    // -15 all map to the same network string.
    switch (code) {
      case -18:
        errMsg = context.getString(R.string.global_erro_notknow);
        break;
      case -15:
      case -14:
      case -13:
      case -12:
        errMsg = context.getString(R.string.global_network_err);
        break;
      case 1006:
        errMsg = context.getString(R.string.mobile_not_exist);
        break;
      default:
        //托底显示
        if (TextUtils.isEmpty(errMsg)) {
          errMsg = context.getString(R.string.server_error);
        }
        break;
    }

    return errMsg;
  }
}
