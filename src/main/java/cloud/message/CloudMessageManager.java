package cloud.message;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import app.filter.MessageFilter;
import app.result.BridgeRequest;
import cloud.message.listener.RecordQueryListener;

/**
 * Cloud commands: keeps the context, the consumer that answers log queries, the filters that
 * claim commands, and the results reported back (kept by request id and logged; this build has no
 * command server).
 */
public final class CloudMessageManager {

    private static final String TAG = "CloudMessage";
    private static final CloudMessageManager sInstance = new CloudMessageManager();

    private volatile Context mContext;
    private volatile RecordQueryListener mRecordListener;
    private final Vector<MessageFilter> mFilters = new Vector<>();
    private final Map<String, JSONObject> mResults = new HashMap<>();

    private CloudMessageManager() {
    }

    public static CloudMessageManager getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public Context getContext() {
        return mContext;
    }

    public static void setRecordListener(RecordQueryListener listener) {
        sInstance.mRecordListener = listener;
    }

    public RecordQueryListener getRecordListener() {
        return mRecordListener;
    }

    public void addFilter(MessageFilter filter) {
        if (filter != null) {
            mFilters.add(filter);
        }
    }

    /** The filters, in the order they were added. */
    public Enumeration<MessageFilter> queueElements() {
        return mFilters.elements();
    }

    /** Offers a command to the filters; the first that accepts it handles it. */
    public boolean handle(BridgeRequest request) {
        Enumeration<MessageFilter> filters = queueElements();
        while (filters.hasMoreElements()) {
            if (filters.nextElement().accept(request)) {
                return true;
            }
        }
        return false;
    }

    public void reportResult(String requestId, boolean success, String message, Map<String, String> extras) {
        JSONObject result = new JSONObject();
        try {
            result.put("request_id", requestId);
            result.put("success", success);
            result.put("message", message);
            if (extras != null) {
                result.put("extras", new JSONObject(extras));
            }
        } catch (JSONException ignored) {
        }
        synchronized (mResults) {
            mResults.put(String.valueOf(requestId), result);
        }
        Log.i(TAG, "result " + result);
    }

    public JSONObject getResult(String requestId) {
        synchronized (mResults) {
            return mResults.get(requestId);
        }
    }
}
