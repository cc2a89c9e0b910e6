/*
 * Infix shorthand: `d addTo holder` passes d to holder.addDisposable.
 */
package app.autodispose

import com.ss.android.ex.apputil.ExAutoDisposable
import io.reactivex.disposables.Disposable

infix fun Disposable.addTo(autoDisposable: ExAutoDisposable) {
    autoDisposable.addDisposable(this)
}
