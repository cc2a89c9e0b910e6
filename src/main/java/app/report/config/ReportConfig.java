package app.report.config;

import java.util.List;

/**
 * Upload settings in seconds. ReportConfigProvider converts them to milliseconds and reads them on
 * every call.
 */
public interface ReportConfig {

    /**
     * 获取上传间隔（秒）
     *
     * @return 上传间隔，单位秒
     */
    long getUploadIntervalSeconds();

    /**
     * 获取每次重试发送的间隔（秒）
     *
     * @return 重试间隔，单位秒
     */
    int getRetryIntervalSeconds();

    /**
     * 获取最大重试次数
     *
     * @return 最大重试次数
     */
    int getMaxRetryCount();

    /**
     * 是否启用报文加密
     *
     * @return 是否启用加密
     */
    boolean isEncryptionEnabled();

    /**
     * 根据报文类型获取对应的上传通道列表
     *
     * @param channelName 报文类型名称
     * @return 上传所使用的通道列表
     */
    List<String> getChannels(String channelName);
}
