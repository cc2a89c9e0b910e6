// Stand-in for the service manager's IService (com.bytedance.news.common.service.manager, not
// served by any registry): the marker every service interface looked up by class extends.
package com.bytedance.news.common.service.manager;

public interface IService {
}
