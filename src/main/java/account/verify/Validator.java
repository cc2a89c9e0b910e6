/*
 * Static input checks for the login forms.
 */
package account.verify;

import java.util.regex.Pattern;

public class Validator {
  /**
   * The domain must end in a dot and 2 to 6 letters, matched case-insensitively.
   */
  public static final Pattern emailPattern = Pattern.compile(
      "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",
      Pattern.CASE_INSENSITIVE);

  /**
   * Checks length only: any four characters pass, including letters.
   */
  public static boolean isValidVerifyCode(CharSequence codeStr) {
    return codeStr != null && codeStr.length() == 4;
  }

  public static boolean isValidPassword(CharSequence pwStr) {
    // Letters and digits only, 6 to 20 of them. For example "abc123" passes, while "abc12" and
    // "abc12!" fail.
    return Pattern.matches("^[a-zA-Z0-9]{6,20}$", pwStr);
  }

  public static boolean isPasswordLengthValid(CharSequence pwStr) {
    return pwStr != null && pwStr.length() >= 6 && pwStr.length() <= 20;
  }

  public static boolean isValidMobile(CharSequence mobileStr) {
    // Only the length of 11 and a leading '1' are checked.
    return mobileStr != null && mobileStr.length() == 11 && mobileStr.toString().startsWith("1");
  }

}
