// Stand-in for the account SDK's PasswordLogin response (bdaccount.mobile.response, not served by any
// registry): the logged-in user's info body.
package bdaccount.mobile.response;

public class PasswordLoginResponse {
    public UserBody body;
}
