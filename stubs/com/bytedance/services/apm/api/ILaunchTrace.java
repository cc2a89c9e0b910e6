// Stand-in for the APM service interface ILaunchTrace (com.bytedance.services.apm.api, not served by any
// registry). The app only registers an implementation for it and calls no member.
package com.bytedance.services.apm.api;

import com.bytedance.news.common.service.manager.IService;

public interface ILaunchTrace extends IService {
}
