// Stand-in for the app-monitor SDK's remote monitor interface (its AIDL service, named as the
// callers in app.monitor.task name it; the SDK is com.alibaba.mtl.appmonitor, not served by any
// registry). No monitor service process exists in this build: AppMonitorStub.asInterface answers
// the binder's own local implementation if it has one, else a monitor that writes every call to
// android.util.Log.
package app.monitor.task;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.Map;

public interface MonitorService {
    String DESCRIPTOR = "app.monitor.task.MonitorService";

    void init() throws RemoteException;

    void setChannel(String channel) throws RemoteException;

    void commit(String module, String monitorPoint, String measure, Map<String, String> extra) throws RemoteException;

    void commitCounter(String module, String monitorPoint, String arg1, String arg2, String arg3,
                       Map<String, String> extra) throws RemoteException;

    void commitCounterValue(String module, String monitorPoint, String measure, double value,
                            Map<String, String> extra) throws RemoteException;

    void commitStat(String module, String monitorPoint, DimensionValueSet dimensions, MeasureValueSet measures,
                    Map<String, String> extra) throws RemoteException;

    void report(boolean enabled, String module, String monitorPoint, String measure) throws RemoteException;

    void turnOnRealTimeDebug(Map config) throws RemoteException;

    void turnOffRealTimeDebug() throws RemoteException;

    final class AppMonitorStub {
        private AppMonitorStub() {
        }

        public static MonitorService asInterface(IBinder binder) {
            if (binder != null) {
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                if (local instanceof MonitorService) {
                    return (MonitorService) local;
                }
            }
            return new LogMonitor();
        }
    }

    /** Writes every monitor call to the log. */
    final class LogMonitor implements MonitorService {
        private static final String TAG = "AppMonitor";

        @Override
        public void init() {
            Log.i(TAG, "init");
        }

        @Override
        public void setChannel(String channel) {
            Log.i(TAG, "channel " + channel);
        }

        @Override
        public void commit(String module, String monitorPoint, String measure, Map<String, String> extra) {
            Log.i(TAG, "commit " + module + "/" + monitorPoint + " " + measure + " " + extra);
        }

        @Override
        public void commitCounter(String module, String monitorPoint, String arg1, String arg2, String arg3,
                                  Map<String, String> extra) {
            Log.i(TAG, "counter " + module + "/" + monitorPoint + " " + arg1 + " " + arg2 + " " + arg3 + " " + extra);
        }

        @Override
        public void commitCounterValue(String module, String monitorPoint, String measure, double value,
                                       Map<String, String> extra) {
            Log.i(TAG, "counter " + module + "/" + monitorPoint + " " + measure + "=" + value + " " + extra);
        }

        @Override
        public void commitStat(String module, String monitorPoint, DimensionValueSet dimensions,
                               MeasureValueSet measures, Map<String, String> extra) {
            Log.i(TAG, "stat " + module + "/" + monitorPoint + " " + dimensions + " " + measures + " " + extra);
        }

        @Override
        public void report(boolean enabled, String module, String monitorPoint, String measure) {
            Log.i(TAG, "report " + enabled + " " + module + "/" + monitorPoint + " " + measure);
        }

        @Override
        public void turnOnRealTimeDebug(Map config) {
            Log.i(TAG, "real-time debug on " + config);
        }

        @Override
        public void turnOffRealTimeDebug() {
            Log.i(TAG, "real-time debug off");
        }
    }
}
