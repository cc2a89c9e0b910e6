/*
 * Serves log-file queries: queryRecords flushes the log buffer to disk, waits a second, then
 * returns the files for the time range. getConfig reports success from that cached result, so it
 * depends on a query having run first.
 */
package app.applog

import alog.LogBuffer
import cloud.message.listener.RecordQueryListener
import cloud.message.result.ConsumerResult
import org.json.JSONObject

class LogUploadConsumer : RecordQueryListener {

    private var cachedLogs: List<String>? = null
    override fun queryRecords(startTime: Long, endTime: Long, extra: JSONObject?): List<String>? {
        // For an empty or reversed range, the list cached by the previous call is returned.
        if (startTime < endTime) {
            LogBuffer.flush()
            LogBuffer.flushToDisk()

            //等待日志文件被写入 1秒钟
            try {
                Thread.sleep(1000L)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            cachedLogs = LogBuffer.getLogFiles(startTime, endTime)
        }
        return cachedLogs
    }

    override fun getConfig(): ConsumerResult {
        val hasData = !cachedLogs.isNullOrEmpty()
        return ConsumerResult.build(hasData, if (hasData) "" else "本地未找到该时间段的ALog日志文件", null)
    }
}
