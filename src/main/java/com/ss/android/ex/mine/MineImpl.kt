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
        // isAdded is the current state, so true removes the item and false adds it. A null
        // callback means no request is sent at all.
        val callbackRef = WeakReference(callback)
        if (isAdded) {
            callbackRef.get()?.let { FavoriteNetworkHelper.removeUserCollection(disposable, id, type, it) }
        } else {
            callbackRef.get()?.let { FavoriteNetworkHelper.addUserCollection(disposable, id, type, it) }
        }
    }
}
