// Stand-in for the account SDK's session client (network.api.client, not served by any registry),
// which sends the logout request of the signed-in session. Sign-in is not available here, so there
// is no server session: each request is answered on the main thread with a failed response.
package network.api.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import network.api.request.ApiResponse;
import network.api.request.ResponseCallback;

public class NetworkClient {
    private static final int ERROR_NOT_AVAILABLE = -1;
    private static final String MSG_NOT_AVAILABLE = "account session service is not available";
    private static NetworkClient sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private NetworkClient() {
    }

    public static synchronized NetworkClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NetworkClient();
        }
        return sInstance;
    }

    public void execute(final ResponseCallback<ApiResponse> callback) {
        if (callback == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(new ApiResponse(false, ERROR_NOT_AVAILABLE, MSG_NOT_AVAILABLE, null));
            }
        });
    }
}
