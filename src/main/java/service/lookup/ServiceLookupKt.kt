package service.lookup

import com.bytedance.news.common.service.manager.IService
import service.locator.ServiceManager
import kotlin.reflect.KClass

/**
 * Resolves a service from [ServiceManager] by its Kotlin class.
 */
@Suppress("UNCHECKED_CAST")
fun <T : IService> KClass<T>.resolveService(): T? {
    // The cast to T is unchecked, so a mismatched service type is not caught here. A service
    // that no source provides comes back as null.
    return ServiceManager.getService(java) as T?
}
