/*
 * Declares a service for marking or unmarking a resource as a favorite, reporting a Boolean result
 * through an optional callback.
 */
package com.ss.android.ex.mine.api

import com.bytedance.news.common.service.manager.IService
import com.ss.android.ex.apputil.ExAutoDisposable

interface MineApi : IService {

    fun updateMineFavoriteState(
            autoDisposable: ExAutoDisposable,
            resourceId: Long,
            collectionType: Int,
            isCollect: Boolean,
            callback: ((Boolean) -> Unit)?,
    )
}
