package cloud.message.listener;

import app.result.ActionResult;

/**
 * Keeps the experiment values a cloud command sets, and the stats to report for them.
 */
public interface ReportListener {

    void addEntry(String field, Object value);

    boolean isReportEnabled();

    void addStat(String key, Object value);

    ActionResult getConfig();
}
