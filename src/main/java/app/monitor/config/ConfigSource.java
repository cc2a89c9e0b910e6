package app.monitor.config;

import java.util.List;

import org.json.JSONObject;

/**
 * Per-appId monitoring settings, looked up through ConfigRegistry.
 */
public interface ConfigSource {

    /**
     * 获取表的最大容量
     * @return 最大记录条数
     */
    int getMaxRecords();

    /**
     * 最大保存时长
     * @return 最大保存时长
     */
    long getMaxAgeMillis();

    /**
     * 获取上传的频率(秒）
     * @return 获取上传的频率(秒）
     */
    int getUploadIntervalSec();

    /**
     * 获取附加上传参数
     */
    JSONObject getExtraParams();

    /**
     * 获取上传失败时最大的重试上传次数
     * @return 重 试次数
     */
    int getRetryCount();

    /**
     * 获取单片数据的记录数
     * @return 记录数
     */
    int getMaxBlockCount();

    /**
     * 服务是否开启
     * @return 服务
     */
    boolean isEnabled();

    /**
     * 获取指定类型日志的存储渠道
     * @return 存储渠道
     */
    List<String> getChannelsFor(String type);

}
