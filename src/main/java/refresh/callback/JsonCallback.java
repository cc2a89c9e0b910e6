/*
 * Single-method callback that receives a JSONObject.
 */
package refresh.callback;

import org.json.JSONObject;

public interface JsonCallback {
	void onJson(JSONObject json);
}
