// Stand-in for the account SDK's SmsLogin response (bdaccount.mobile.response, not served by any
// registry): the logged-in user's info body.
package bdaccount.mobile.response;

public class SmsLoginResponse {
    public UserBody body;
}
