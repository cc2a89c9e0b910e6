/*
 * Holds the process-wide upload configuration in one mutable static field and serves it to the
 * uploader, converting second-based intervals to milliseconds; setConfig swaps the source that
 * every later getter call reads.
 */
package app.report.config;

import java.util.List;

public class ReportConfigProvider {

    /**
     * Starts as the default settings, so the getters work before any setConfig call.
     */
    public static ReportConfig current = new DefaultReportConfig();

    /**
     * 获取上传间隔（单位毫秒）
     *
     * @return 上传间隔（毫秒）
     */
    public static long getUploadIntervalMillis() {
        // With the default 600 seconds this yields 600000 ms.
        return current.getUploadIntervalSeconds() * 1000;
    }

    /**
     * 是否启用加密
     *
     * @return 是否启用加密
     */
    public static boolean isEncryptionEnabled() {
        return current.isEncryptionEnabled();
    }

    /**
     * 获取重试间隔（单位毫秒）
     *
     * @return 重试间隔（毫秒）
     */
    public static int getRetryIntervalMillis() {
        return current.getRetryIntervalSeconds() * 1000;
    }

    /**
     * 获取最大重试次数
     *
     * @return 最大重试次数
     */
    public static int getMaxRetryCount() {
        return current.getMaxRetryCount();
    }

    /**
     * 设置当前上传配置
     *
     * @param config 要应用的上传配置
     */
    public static void setConfig(ReportConfig config) {
        // A null config is ignored and the previous one stays in place.
        if (config == null) {
            return;
        }
        current = config;
    }

    /**
     * 获取指定报文类型对应的上传通道配置
     *
     * @param channelName 报文类型
     * @return 上传通道列表
     */
    public static List<String> getChannels(String channelName) {
        return current.getChannels(channelName);
    }
}
