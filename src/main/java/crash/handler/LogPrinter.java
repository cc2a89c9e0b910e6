/*
 * Sink for tagged log messages at a given Logger level.
 */
package crash.handler;

import com.bytedance.platform.godzilla.common.Logger;

/**
 * 接收日志，将这些日志处理或者回调给其他
 */
public interface LogPrinter {
    void print(String tag, String msg, Logger.Level level);
}
