// Stand-in for Huawei Mobile Services' API client (com.huawei.hms, not served by any registry).
// No HMS connection exists in this build, so no instance is ever handed out (see ApiClientMgr).
package com.huawei.hms.api;

public abstract class HuaweiApiClient {
}
