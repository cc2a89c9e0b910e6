package monitor.common;

import java.util.Map;

/**
 * Gives the monitor the headers, session and user of its reports.
 */
public interface SessionInfoProvider {

    Map<String, String> getHeaders();

    String getSessionId();

    long getUid();
}
