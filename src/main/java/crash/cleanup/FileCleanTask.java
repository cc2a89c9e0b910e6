/*
 * Runnable that uploads one process's crash data through the CrashReporter singleton. Only when
 * that upload reports success does it log a crash event and delete the file at filePath. All
 * inputs are final fields set once by the constructor, so each instance handles exactly one file.
 */
package crash.cleanup;

import app.crash.core.EventTypes;
import app.crash.core.event.EventLogger;
import app.crash.core.model.ProcessInfo;
import app.crash.CrashReporter;
import app.crash.core.util.FileUtils;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.event.Event;

public class FileCleanTask implements Runnable {

    public final AutoDisposeObservable observable;
    public final ProcessInfo processInfo;
    public final CrashType crashType;
    public final Event event;
    public final String filePath;

    public FileCleanTask(AutoDisposeObservable autoDisposeObservable,
                  ProcessInfo processInfo,
                  CrashType crashType,
                  Event event,
                  String filePath) {
        this.observable = autoDisposeObservable;
        this.processInfo = processInfo;
        this.crashType = crashType;
        this.event = event;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        // aid, did, process name and crash data all come from processInfo, which must therefore be
        // non-null.
        boolean success = CrashReporter.getInstance().uploadCrashData(
                this.processInfo.getAid(), this.processInfo.getDid(),
                this.processInfo.getProcessName(), this.processInfo.getCrashData());
        // When the upload fails, nothing is logged and the file stays on disk.
        if (success) {
            // 日志上报
            if (crashType != null) {
                // The event is tagged with the crash event type before being logged.
                EventLogger.log(event.eventType(EventTypes.TYPE_CRASH));
            }
            // 上报成功, 删除文件
            FileUtils.deleteFile(filePath);
        }
    }
}
