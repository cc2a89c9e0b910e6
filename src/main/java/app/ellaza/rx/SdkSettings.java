/*
 * Implements NetworkClient's get, form post and byte post by delegating to the clients that ExApi
 * returns. Each method returns the response body as a string.
 */
package app.ellaza.rx;

import android.util.Pair;

import app.toast.NetworkClient;
import okhttp3.ResponseBody;
import net.torsara.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SdkSettings extends NetworkClient {

    @Override
    public String get(String url, Map<String, String> headers, Callback callback) throws Exception {
        // Returns an empty string, not null, when no response comes back; exceptions from the call
        // propagate.
        String body = "";
        Response<String> response = ExApi.getNetwork().get(url, true, 50 * 1024, headers);
        if (response != null) {
            body = response.body();
        }
        return body;
    }

    @Override
    public String post(String url, List<Pair<String, String>> data, Map<String, String> headers, Callback callback) {
        try {
            Map<String, String> map = new HashMap<>();
            // The pairs are flattened into a map, so a repeated key keeps only its last value.
            for (Pair<String, String> kv : data) {
                map.put(kv.first, kv.second);
            }
            // An IOException is printed and becomes a null result.
            return ExApi.getNetwork().post(url, true, map, 50 * 1024, headers).body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String postBytes(String url, byte[] body, Map<String, String> headers, Callback callback) {
        try {
            final ResponseBody responseBody = ExApi.getRaw().postBytes(url, headers, body).body();
            // A response without a body yields null.
            return responseBody == null ? null : responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
