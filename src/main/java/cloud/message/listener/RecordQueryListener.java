package cloud.message.listener;

import org.json.JSONObject;

import java.util.List;

import cloud.message.result.ConsumerResult;

/**
 * Answers a cloud command that asks for the local log files of a time range.
 */
public interface RecordQueryListener {

    /** Paths of the files holding records from startTime to endTime (ms). */
    List<String> queryRecords(long startTime, long endTime, JSONObject extra);

    /** Whether the last query found data, with a message for the command's result. */
    ConsumerResult getConfig();
}
