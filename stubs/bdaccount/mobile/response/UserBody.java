// Stand-in for the account SDK's user info body of a login response (bdaccount.mobile.response,
// not served by any registry): the raw user JSON the server sent back.
package bdaccount.mobile.response;

import org.json.JSONObject;

public class UserBody {
    public JSONObject rawJson;

    public UserBody(JSONObject rawJson) {
        this.rawJson = rawJson;
    }

    public JSONObject toJson() {
        return rawJson;
    }
}
