package bridge.config;

import bridge.auth.BridgeCache;

/**
 * isAllowed casts its argument to String, so any other type throws ClassCastException.
 */
public class UrlChecker extends BridgeCache<String, ConfigResult> {

    public boolean isUrlAllowed(String url) {
        return false;
    }

    public boolean isAllowed(Object obj) {
        return isUrlAllowed((String) obj);
    }
}
