// Stand-in for the service manager's IServiceProxy (com.bytedance.news.common.service.manager, not
// served by any registry): a generated "<Service>__ServiceProxy" class makes the implementation.
package com.bytedance.news.common.service.manager;

public interface IServiceProxy<T> {
    T newInstance();
}
