/*
 * Turns a user JSON object into a UserInfo. Absent fields take defaults: userId 0, strings empty
 * and ints 0. The integer flags has_password and new_user become true for any nonzero value. The
 * nested auth info is filled in a second step by fillUserAuthInfo.
 */
package account.user;

import android.text.TextUtils;

import com.ss.android.ex.account.model.CommonUserAuthInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UserParser {
  public static class UserInfo {
    public long userId;
    public String userIdStr;
    public String userName;
    public String mobile;
    public int countryCode;
    public boolean hasPassword;
    public boolean userVerified;
    public boolean newUser;

    public CommonUserAuthInfo userAuthInfo;
    public String sessionKey;
  }

  /**
   * data must be non-null, since the opt calls dereference it; this method has no null check of
   * its own.
   */
  public static UserInfo parseUserInfo(JSONObject data) {
    UserInfo user = new UserInfo();
    user.userId = data.optLong("user_id", 0);
    user.userIdStr = data.optString("user_id_str");
    user.userName = data.optString("name");
    user.mobile = data.optString("mobile");
    user.countryCode = data.optInt("country_code");
    // An integer flag, not a JSON boolean, so 2 or -1 also count as true and an absent key gives
    // false.
    user.hasPassword = data.optInt("has_password") != 0;
    user.userVerified = data.optBoolean("user_verified");
    user.newUser = data.optInt("new_user") != 0;
    user.sessionKey = data.optString("session_key", "");
    fillUserAuthInfo(data, user);
    return user;
  }

  /**
   * 解析json数据
   */
  public static void fillUserAuthInfo(JSONObject dataJsonObj, UserInfo info) {
    if (dataJsonObj == null || info == null) return;
    // With the key absent, any existing userAuthInfo is left unchanged.
    if (!dataJsonObj.has("user_auth_info")) return;
    try {
      // Reset first, so an empty or unparsable value clears any earlier auth info instead of
      // keeping it.
      info.userAuthInfo = null;
      // The value is read as text and then parsed into its own JSONObject. A parse failure is only
      // printed, and the field stays null.
      String user_auth_info = dataJsonObj.optString("user_auth_info", "");
      if (!TextUtils.isEmpty(user_auth_info)) {
        info.userAuthInfo = (CommonUserAuthInfo.extractFromJson(new JSONObject(user_auth_info)));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
