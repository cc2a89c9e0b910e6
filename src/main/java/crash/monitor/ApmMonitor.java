package crash.monitor;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import app.trace.launch.TraceConfig;
import app.report.config.ReportConfigProvider;
import app.report.upload.ReportManager;
import app.report.upload.ReportRegistry;
import app.report.upload.ReportResponse;
import cloud.message.CloudMessageManager;
import com.bytedance.common.utility.NetworkUtils;
import net.ixredor.util.HostSetting;
import org.json.JSONObject;
import push.queue.ChannelHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import crash.monitor.config.InitConfig;
import crash.monitor.config.StartConfig;

/**
 * The performance monitor. init keeps its settings and readies cloud commands; start begins
 * sampling on its own thread: with ANR sampling on, the main thread's stack is logged when it has
 * not answered for two stack-collect intervals; with memory sampling on, heap use is logged every
 * report interval. Reports go to the log. Monitor events (MonitorHub) are uploaded on the report
 * channel "monitor" (ReportManager, with its back-off) to the first upload address that answers;
 * init registers that channel and its uploader.
 */
public final class ApmMonitor {

    private static final String TAG = "ApmMonitor";
    private static final ApmMonitor sInstance = new ApmMonitor();

    private volatile InitConfig mInitConfig = InitConfig.builder().build();
    private volatile StartConfig mStartConfig;
    private volatile TraceConfig mTraceConfig;
    private Handler mSampler;
    private volatile boolean mMainAnswered = true;

    private ApmMonitor() {
    }

    public static ApmMonitor getInstance() {
        return sInstance;
    }

    public void setTraceConfig(TraceConfig traceConfig) {
        mTraceConfig = traceConfig;
    }

    public TraceConfig getTraceConfig() {
        return mTraceConfig;
    }

    public void init(Context context, InitConfig config) {
        if (config != null) {
            mInitConfig = config;
        }
        CloudMessageManager.getInstance().init(context);
        ChannelHolder.setChecker(NetworkUtils::D);
        ReportRegistry.setResponder(ApmMonitor::upload);
        ReportRegistry.registerGate("monitor", new ReportManager("monitor"));
    }

    public synchronized void start(final StartConfig config) {
        if (config == null || mStartConfig != null) {
            return;
        }
        mStartConfig = config;
        if (config.debug) {
            Log.d(TAG, "start channel=" + config.channel + " did=" + config.deviceId + " params=" + config.params);
        }
        HandlerThread thread = new HandlerThread("apm-sampler");
        thread.start();
        mSampler = new Handler(thread.getLooper());
        if (config.anrEnable && config.stackCollectInterval > 0) {
            mSampler.post(new Runnable() {
                @Override
                public void run() {
                    checkMainThread();
                    mSampler.postDelayed(this, config.stackCollectInterval);
                }
            });
        }
        if (config.memoryEnable && mInitConfig.reportInterval > 0) {
            mSampler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Runtime rt = Runtime.getRuntime();
                    Log.i(TAG, "memory used=" + ((rt.totalMemory() - rt.freeMemory()) >> 10)
                            + "KB max=" + (rt.maxMemory() >> 10) + "KB");
                    mSampler.postDelayed(this, mInitConfig.reportInterval);
                }
            }, mInitConfig.reportInterval);
        }
    }

    /** POSTs one report to the channel's upload addresses in turn; the first answer counts, none is null. */
    private static ReportResponse upload(String channelName, byte[] data) {
        for (String address : ReportConfigProvider.getChannels(channelName)) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(HostSetting.rewrite(address)).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
                ReportResponse response = new ReportResponse();
                response.statusCode = connection.getResponseCode();
                InputStream in = response.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                try {
                    response.body = new JSONObject(body.toString("UTF-8"));
                } catch (Exception ignored) {
                }
                return response;
            } catch (Exception e) {
                Log.w(TAG, "report upload to " + address + " failed: " + e);
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
        return null;
    }

    private int mMissed;

    private void checkMainThread() {
        if (mMainAnswered) {
            mMissed = 0;
        } else if (++mMissed == 2) {
            StringBuilder sb = new StringBuilder("main thread not responding");
            for (StackTraceElement e : Looper.getMainLooper().getThread().getStackTrace()) {
                sb.append("\n\tat ").append(e);
            }
            Log.w(TAG, sb.toString());
        }
        mMainAnswered = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mMainAnswered = true;
            }
        });
    }

    public StartConfig getStartConfig() {
        return mStartConfig;
    }
}
