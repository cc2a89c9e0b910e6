/*
 * Host-supplied dependency for the MelveRen network layer. It provides the Context, the feature
 * switch, host prefix and suffix, DNS servers, device id and common parameters, and it receives
 * stats, events, logs and exception reports. It also offers provider-backed reads and writes, a
 * location lookup and a blocking fetch.
 */
package melveren.init;

import android.content.Context;
import android.location.Address;

import java.util.Map;

import org.json.JSONObject;

public interface MelveRenDepend {

	Context getContext();

	boolean isMelveRenEnabled();

	void sendStats(Context context, JSONObject message);

	String getApiHostPrefix();

	String getHostSuffix();

	String[] getDnsServers();

	void sendEvent(Context context, String event, String message, JSONObject object);

	int reportException(Throwable throwable, String[] message);

	void sendLog(String dataString, JSONObject message);

	String getDeviceId();

	int getProviderInt(Context context, String data, int defValue);

	String getProviderString(Context context, String data, String defValue);

	Map<String, String> getCommonParams();

	void saveMapToProvider(Context context, Map<String, ?> map);

	Address getLocation(Context context);

	String fetchResponse(int method, String url) throws Exception;
}
