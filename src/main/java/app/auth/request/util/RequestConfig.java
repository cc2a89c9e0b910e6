package app.auth.request.util;

/**
 * Mutable holder for a monitor and three parameter groups, filled through chained setters that
 * return this. Each setter replaces its whole group with a new object, so calling setAuthParams
 * twice keeps only the second pair. Groups never set stay null, and fields are public, so they can
 * also be read or changed without the getters.
 */
public class RequestConfig {
    //监控json配置的上报
    public Monitor mMonitor;

    //获取号码-参数配置
    public ConfigEntry numberParams;

    //获取号码-授权配置
    public AuthParams authParams;

    //获取Token-授权配置
    public TokenParams tokenParams;

    public ConfigEntry getNumberParams() {
        return numberParams;
    }

    public Monitor getMonitor() {
        return mMonitor;
    }

    public RequestConfig setMonitor(Monitor monitor) {
        mMonitor = monitor;
        return this;
    }

    public RequestConfig setAuthParams(String appId, String appKey) {
        authParams = new AuthParams(appId, appKey);
        return this;
    }

    public RequestConfig setTokenParams(String clientId, String clientSecret) {
        tokenParams = new TokenParams(clientId, clientSecret);
        return this;
    }

    public RequestConfig setNumberParams(String key, String value) {
        numberParams = new ConfigEntry(key, value);
        return this;
    }

    /**
     * Single key/value pair, used here for the number request parameters.
     */
    public static class ConfigEntry {
        public String key;
        public String value;

        public ConfigEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public AuthParams getAuthParams() {
        return authParams;
    }

    public TokenParams getTokenParams() {
        return tokenParams;
    }


    /**
     * Only the client ID and secret are set by the constructor; token stays null and valid false
     * until they are assigned directly, since no setters exist for them.
     */
    public static class TokenParams {
        public String clientId;
        public String clientSecret;
        public String token;
        public boolean valid;

        public TokenParams(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
        }

        public String getToken() {
            return token;
        }

        public boolean isValid() {
            return valid;
        }
    }

    /**
     * App ID and key pair built by setAuthParams.
     */
    public static class AuthParams {
        public String appId;
        public String appKey;

        public AuthParams(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
        }
    }
}
