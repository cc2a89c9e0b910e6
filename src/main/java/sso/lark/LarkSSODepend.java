/*
 * Host-supplied state and policy for SSO validation: whether to validate, validated state and
 * timestamp, file path, token and key-value storage.
 */
package sso.lark;

import android.content.Context;

public interface LarkSSODepend {

  /**
   * should validate
   */
  boolean shouldValidate(Context context);

  void storeValue(String key, String value);

  void setToken(String token);

  String getValidationPath();

  void reset();

  long getValidationTime();

  boolean isValidated(Context context);

  void setValidationTime(long validateTime);
}
