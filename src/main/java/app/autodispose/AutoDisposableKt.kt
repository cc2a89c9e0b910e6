package app.autodispose

import com.ss.android.ex.apputil.ExAutoDisposable
import e.a.b.b_2

/**
 * Lets a subscription be written as `d addTo holder` to register it with the holder.
 */
infix fun b_2.addTo(autoDisposable: ExAutoDisposable) {
    autoDisposable.addDisposable(this)
}
