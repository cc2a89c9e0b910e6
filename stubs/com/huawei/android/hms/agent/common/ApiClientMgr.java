// Stand-in for the HMS agent's API client manager (com.huawei.android.hms.agent, not served by any
// registry). Huawei push is not available in this build: there is no connected client, so
// getApiClient answers null and callers treat HMS as unavailable.
package com.huawei.android.hms.agent.common;

import com.huawei.hms.api.HuaweiApiClient;

public enum ApiClientMgr {
    INST;

    public HuaweiApiClient getApiClient() {
        return null;
    }
}
