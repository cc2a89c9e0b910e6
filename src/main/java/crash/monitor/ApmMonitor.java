package crash.monitor;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import app.trace.launch.TraceConfig;
import cloud.message.CloudMessageManager;
import crash.monitor.config.InitConfig;
import crash.monitor.config.StartConfig;

/**
 * The performance monitor. init keeps its settings and readies cloud commands; start begins
 * sampling on its own thread: with ANR sampling on, the main thread's stack is logged when it has
 * not answered for two stack-collect intervals; with memory sampling on, heap use is logged every
 * report interval. Reports go to the log (no monitor server in this build).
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
