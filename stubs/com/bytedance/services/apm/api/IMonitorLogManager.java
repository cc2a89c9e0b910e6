// Stand-in for the APM service interface IMonitorLogManager (com.bytedance.services.apm.api, not served by any
// registry). The app only registers an implementation for it and calls no member.
package com.bytedance.services.apm.api;

import com.bytedance.news.common.service.manager.IService;

public interface IMonitorLogManager extends IService {
}
