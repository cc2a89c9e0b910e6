/*
 * Observable source that clears all cache when subscribed and emits the Boolean returned by
 * CacheUtils.clearAllCache.
 */
package app.settings

import app.cache.CacheUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

object CacheClearer : ObservableOnSubscribe<Boolean> {
    override fun subscribe(it: ObservableEmitter<Boolean>) {
        it.onNext(CacheUtils.clearAllCache())
    }
}
