// Stand-in for the account SDK's session client (network.api.client, not served by any registry),
// which sends the logout request of the signed-in session: POST /account/v1/logout to the account
// host through the network client the app gives the SDK (bdaccount.impl.AccountHost), answered on
// the main thread with a successful response (data: the server's data as JSON text) or a failed one
// with the server's error_code and description (105: no valid session).
package network.api.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import bdaccount.impl.AccountHost;
import network.api.request.ApiResponse;
import network.api.request.ResponseCallback;

public class NetworkClient {
    private static NetworkClient sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "account-session");
            thread.setDaemon(true);
            return thread;
        }
    });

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
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ApiResponse response;
                try {
                    JSONObject answer = AccountHost.call(AccountHost.METHOD_POST, "/account/v1/logout",
                            Collections.<String, String>emptyMap());
                    JSONObject data = AccountHost.data(answer);
                    if (AccountHost.isSuccess(answer)) {
                        response = new ApiResponse(true, 0, null, data.toString());
                    } else {
                        response = new ApiResponse(false, data.optInt("error_code", AccountHost.ERROR_UNKNOWN),
                                data.optString("description", null), null);
                    }
                } catch (Throwable t) {
                    response = new ApiResponse(false, AccountHost.errorCode(t), t.getMessage(), null);
                }
                final ApiResponse result = response;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(result);
                    }
                });
            }
        });
    }
}
