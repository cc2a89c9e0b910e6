package app.updater.info;

import java.util.Map;

/**
 * Where the update check goes: the check URL and the query parameters sent with it.
 */
public class AppInfo {
    public String url;
    public Map<String, String> params;
}
