/*
 * Observable source that, when subscribed, emits the current cache size as display text from
 * CacheUtils.
 */
package app.settings

import app.cache.CacheUtils
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

object CacheSizeLoader : ObservableOnSubscribe<String> {
    override fun subscribe(it: ObservableEmitter<String>) {
        it.onNext(CacheUtils.getCacheSizeText())
    }
}
