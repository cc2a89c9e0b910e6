/*
 * Holds one static IMonitor reference shared by the whole process; unRegister sets it back to
 * null.
 */
package app.media.monitor;

import com.ss.android.medialib.log.IMonitor;

/**
 * 统计信息回调
 */
public class MonitorHolder {
    public static  IMonitor sMonitor = null;

    /**
     * 反注册函数
     */
    public static void unRegister(){
        sMonitor = null;
    }
}
