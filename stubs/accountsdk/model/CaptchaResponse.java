// Stand-in for the account SDK's picture-captcha result (accountsdk.model, not served by any
// registry): the captcha image data, or an error code and message.
package accountsdk.model;

public class CaptchaResponse {
    public String captcha;
    public int mError;
    public String errorMessage;

    public boolean hasError() {
        return mError != 0;
    }
}
