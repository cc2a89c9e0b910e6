// Stand-in for China Telecom's one-key login SDK log sink (cn.com.chinatelecom.account.api, not
// served by any registry): the app passes one to CtAuth.init to receive the SDK's log lines.
package cn.com.chinatelecom.account.api;

public interface TraceLogger {
    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg, Throwable e);
}
