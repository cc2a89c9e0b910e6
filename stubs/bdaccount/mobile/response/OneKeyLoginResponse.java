// Stand-in for the account SDK's carrier one-key login response (bdaccount.mobile.response, not
// served by any registry): the logged-in user's info body.
package bdaccount.mobile.response;

public class OneKeyLoginResponse {
    public UserBody body;
}
