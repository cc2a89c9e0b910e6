/*
 * Holds the settings a manager session runs with, assembled by the nested builder. Callers set
 * values on EffectConfigBuilder and call build, and the constructor copies them across, normalises
 * the channel, and fills in defaults for the HTTP client, the fetch strategy and the statistics.
 * After construction, the client config and the response cache can still be replaced through
 * setters, and everything else is read through getters.
 */
package effect.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import effect.core.common.ClientConfig;
import effect.core.common.service.JsonConverter;
import effect.core.common.service.NetWorker;
import effect.core.common.service.NetworkMonitor;
import effect.core.common.service.ResponseCache;
import effect.core.fetch.impl.request.DefaultEffectRequester;
import app.effect.result.EffectRequester;
import effect.core.net.HttpClient;

import com.ss.android.ugc.effectmanager.link.model.configuration.LinkSelectorConfiguration;
import com.ss.android.ugc.effectmanager.link.model.host.Host;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class EffectConfig {

    public String accessKey;
    public File cacheDir;
    public ResponseCache mCache;
    public HttpClient httpClient;
    public String siteCode;
    public String appKey;
    public String accessToken;
    /**
     * Fixed API path; no builder setter changes it.
     */
    public String apiPath = "/effect/api";
    public String sdkVersion;
    public String mAppVersion;
    public String sessionId;
    /**
     * Default only; the constructor always overwrites it with the builder's retryCount, which also
     * defaults to 3.
     */
    public int mRetryCount = 3;
    /**
     * After construction this holds only "test" or "online".
     */
    public String mChannel = "online";
    public JsonConverter modelStore;
    public int threadCount;
    public String latitude;
    public String longitude;
    public ExecutorService executor;
    public NetworkMonitor networkMonitor;
    public EffectRequester fetchStrategy;
    public String mDeviceId;
    public String mPlatform;
    public String mDeviceType;
    public String mRegion;
    public String mAppID;
    public String bundleId;
    public Statistics statistics;
    /**
     * Copied from the builder's originHostList, which no builder setter fills; setOriginHosts
     * writes into the link selector instead.
     */
    public ArrayList<String> hostList;
    /**
     * The builder does not set this, so it stays null until setClientConfig is called.
     */
    public ClientConfig clientConfig;
    public LinkSelectorConfiguration linkSelector;

    public EffectConfig(EffectConfigBuilder builder) {
        this.accessKey = builder.accessKey;
        this.sdkVersion = builder.sdkVersion;
        this.mAppVersion = builder.appVersion;
        this.mDeviceId = builder.deviceId;
        // Any channel other than "test" or "local_test", including null, maps to "online";
        // TextUtils.equals accepts null without throwing. For example, "local_test" becomes "test"
        // and "beta" becomes "online".
        if (TextUtils.equals("test", builder.channel) || TextUtils.equals("local_test", builder.channel)) {
            this.mChannel = "test";
        } else {
            this.mChannel = "online";
        }
        this.mPlatform = builder.platform;
        this.mDeviceType = builder.deviceType;
        this.cacheDir = builder.cacheDir;
        // A new HttpClient is always built around the builder's localStore; a ready-made client
        // cannot be passed in.
        this.httpClient = new HttpClient(builder.localStore);
        this.mRegion = builder.region;
        this.mCache = builder.cache;
        this.mRetryCount = builder.retryCount;
        this.modelStore = builder.modelStore;
        this.mAppID = builder.appID;
        this.appKey = builder.appKey;
        this.accessToken = builder.accessToken;
        this.linkSelector = builder.linkSelector;
        this.longitude = builder.longitude;
        this.latitude = builder.latitude;
        this.siteCode = builder.siteCode;
        this.networkMonitor = builder.networkMonitor;
        this.executor = builder.mExecutor;
        // When no strategy was supplied, a DefaultEffectRequester is built from the HTTP client,
        // network monitor, app ID and access key. Those fields are assigned above, so those
        // assignments must stay before this line.
        this.fetchStrategy = builder.fetchStrategy == null ?
            new DefaultEffectRequester(httpClient, networkMonitor, mAppID, accessKey) : builder.fetchStrategy;
        this.sessionId = builder.sessionId;
        // Each config gets its own new Statistics instance.
        this.statistics = new Statistics();
        this.hostList = builder.originHostList;
        this.bundleId = builder.bundleId;
        this.threadCount = builder.threadCount;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public JsonConverter getModelStore() {
        return modelStore;
    }

    /**
     * Null when the builder's networkMonitor field was left unset, since no builder setter fills
     * it.
     */
    @Nullable
    public NetworkMonitor getEventMonitor() {
        return networkMonitor;
    }

    public EffectRequester getFetchStrategy() {
        return fetchStrategy;
    }

    /**
     * Called after construction; until then getClientConfig returns null.
     */
    public void setClientConfig(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
    }

    public String getApiPath() {
        return apiPath;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getAppID() {
        return mAppID;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public ResponseCache getCache() {
        return mCache;
    }

    public String getChannel() {
        return mChannel;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * Null unless the builder's mExecutor field was assigned directly, so callers must handle that
     * case.
     */
    @Nullable
    public ExecutorService getExecutor() {
        return executor;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getRegion() {
        return this.mRegion;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public String getBundleId() {
        return bundleId;
    }

    public LinkSelectorConfiguration getLinkSelector() {
        return linkSelector;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public int getThreadCount() {
        return this.threadCount;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    /**
     * Replaces the response cache taken from the builder.
     */
    public void setCache(ResponseCache cache) {
        this.mCache = cache;
    }

    /**
     * Collects settings through chained setters, each of which returns this. Fields without a
     * setter, such as region, cache, appKey, the coordinates, the executor and the thread count,
     * are public and are assigned directly. Each call to build produces a new EffectConfig from
     * the current values.
     */
    public static final class EffectConfigBuilder {
        public String platform;
        public String channel;
        public String deviceId;
        public String region;
        public File cacheDir;
        public ResponseCache cache;
        public EffectRequester fetchStrategy;
        /**
         * Carried into EffectConfig.mRetryCount unchanged.
         */
        public int retryCount = 3;
        public NetWorker localStore;
        public JsonConverter modelStore;
        public String appID;
        public String appKey;
        public String bundleId;
        public String accessToken;
        public String accessKey;
        public String sdkVersion;
        public String deviceType;
        /**
         * Created eagerly so that setOriginHosts, setContext and setNetworkChangeMonitor can write
         * into it. Every config built from this builder shares this one instance.
         */
        public LinkSelectorConfiguration linkSelector = new LinkSelectorConfiguration();
        public NetworkMonitor networkMonitor;
        public String appVersion;
        public String latitude;
        public String longitude;
        public String siteCode;
        public ExecutorService mExecutor;

        public int threadCount;
        public String sessionId;
        public ArrayList<String> originHostList;

        public EffectConfigBuilder() {
        }

        public EffectConfigBuilder setOriginHosts(@NonNull List<Host> originHosts) {
            linkSelector.setOriginHosts(originHosts);
            return this;
        }

        public EffectConfigBuilder setAccessKey(@NonNull String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public EffectConfigBuilder setAppId(String appID) {
            this.appID = appID;
            return this;
        }

        public EffectConfigBuilder setAppVersion(@NonNull String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public EffectConfigBuilder setChannel(@NonNull String channel) {
            this.channel = channel;
            return this;
        }

        public EffectConfigBuilder setDeviceType(@NonNull String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public EffectConfigBuilder setPlatform(@NonNull String platform) {
            this.platform = platform;
            return this;
        }

        public EffectConfigBuilder setSdkVersion(@NonNull String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public EffectConfigBuilder setDeviceId(@NonNull String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public EffectConfigBuilder setContext(@NonNull Context context) {
            linkSelector.setContext(context);
            return this;
        }

        public EffectConfigBuilder setFetchStrategy(EffectRequester fetchStrategy) {
            this.fetchStrategy = fetchStrategy;
            return this;
        }

        public EffectConfigBuilder setNetworkChangeMonitor(boolean enable) {
            linkSelector.setNetworkChangeMonitor(enable);
            return this;
        }

        /**
         * Stores the directory and creates it, with any missing parents, when it does not exist
         * yet. A null argument is stored as is and skips creation, and a failed mkdirs is not
         * reported.
         */
        public EffectConfigBuilder setCacheDir(@NonNull File cacheDir) {
            this.cacheDir = cacheDir;
            if (cacheDir == null) {
                return this;
            }
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            return this;
        }

        public EffectConfig build() {
            return new EffectConfig(this);
        }

        public EffectConfigBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * The config constructor uses this to build its HttpClient.
         */
        public EffectConfigBuilder setLocalStore(@NonNull NetWorker localStore) {
            this.localStore = localStore;
            return this;
        }

        public EffectConfigBuilder setModelStore(@NonNull JsonConverter modelStore) {
            this.modelStore = modelStore;
            return this;
        }

    }
}
