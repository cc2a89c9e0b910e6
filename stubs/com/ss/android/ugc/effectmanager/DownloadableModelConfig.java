// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) DownloadableModelConfig
// and its builder (methods keep the SDK's short names): the settings of the algorithm model
// support.
package com.ss.android.ugc.effectmanager;

import android.content.res.AssetManager;

import app.download.ModelDownloader;
import com.ss.android.ugc.effectmanager.link.model.host.Host;
import effect.core.EffectConfig;
import effect.core.common.service.JsonConverter;
import effect.core.common.service.NetWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class DownloadableModelConfig {
    public AssetManager assetManager;
    public JsonConverter jsonConverter;
    public ModelDownloader downloader;
    public NetWorker netWorker;
    public String appId;
    public String accessKey;
    public String deviceType;
    public String sdkVersion;
    public String workspace;
    public List<Host> hosts = new ArrayList<>();
    public Executor executor;
    public EffectConfig effectConfig;

    public static Builder a() {
        return new Builder();
    }

    public String getAppId() {
        return appId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getWorkspace() {
        return workspace;
    }

    public EffectConfig getEffectConfig() {
        return effectConfig;
    }

    public static class Builder {
        public final DownloadableModelConfig config = new DownloadableModelConfig();

        public Builder a(AssetManager assetManager) {
            config.assetManager = assetManager;
            return this;
        }

        public Builder a(JsonConverter jsonConverter) {
            config.jsonConverter = jsonConverter;
            return this;
        }

        public Builder a(ModelDownloader downloader) {
            config.downloader = downloader;
            return this;
        }

        public Builder a(NetWorker netWorker) {
            config.netWorker = netWorker;
            return this;
        }

        public Builder a(EffectConfig effectConfig) {
            config.effectConfig = effectConfig;
            return this;
        }

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        /** Access key. */
        public Builder Fi(String accessKey) {
            config.accessKey = accessKey;
            return this;
        }

        public Builder setDeviceType(String deviceType) {
            config.deviceType = deviceType;
            return this;
        }

        /** Hosts of the model server. */
        public Builder Ja(List<Host> hosts) {
            config.hosts = hosts == null ? new ArrayList<Host>() : new ArrayList<>(hosts);
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            config.sdkVersion = sdkVersion;
            return this;
        }

        /** Folder the models are kept in. */
        public Builder Gi(String workspace) {
            config.workspace = workspace;
            return this;
        }

        public Builder setExecutor(Executor executor) {
            config.executor = executor;
            return this;
        }

        public DownloadableModelConfig build() {
            return config;
        }
    }
}
