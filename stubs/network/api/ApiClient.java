// Stand-in for the account SDK's network interface (network.api, not served by any registry): the
// app gives the SDK a client that runs its HTTP requests and maps failures to error codes.
package network.api;

import android.content.Context;

import java.util.Map;

public interface ApiClient {
    String request(int method, String url, Map<String, String> params) throws Exception;

    String request(int method, String url) throws Exception;

    int getErrorCode(Context context, Throwable throwable);
}
