package com.ss.android.ex.mine

import app.network.favorite.FavoriteNetworkHelper
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.mine.api.MineApi
import java.lang.ref.WeakReference

object MineImpl : MineApi {

    @JvmStatic
    fun getInst(): MineImpl {
        return this
    }

    override fun updateMineFavoriteState(
        disposable: ExAutoDisposable, id: Long,
        type: Int, isAdded: Boolean, callback: ((Boolean) -> Unit)?
    ) {
        // isAdded is the current state, so true removes the item and false adds it. The request is
        // sent even without a callback.
        val callbackRef = WeakReference(callback)
        if (isAdded) {
            FavoriteNetworkHelper.removeUserCollection(disposable, id, type, callbackRef.get() ?: {})
        } else {
            FavoriteNetworkHelper.addUserCollection(disposable, id, type, callbackRef.get() ?: {})
        }
    }
}
