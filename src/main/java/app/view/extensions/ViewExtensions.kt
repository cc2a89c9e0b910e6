package app.view.extensions

import android.annotation.SuppressLint
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Hides this view using [View.GONE].
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Hides this view using [View.INVISIBLE].
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Returns `true` if this view is visible, otherwise false.
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * Shows this view using [View.VISIBLE].
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Throttles click events of the [View]: only the first click within each [delay] window
 * is delivered, later clicks in that window are skipped.
 *
 * @param delay The throttle window between click events in milliseconds.
 * @param block Callback to be called with the concerned [View] parameter.
 */
@SuppressLint("CheckResult")
fun View.throttleClick(delay: Long = 500L, block: (View) -> Unit) {
    // throttleFirst keeps the first click and drops others until delay ms have passed; e.g. clicks
    // at 0, 200 and 600 ms with 500 deliver 0 and 600.
    clicks()
        .throttleFirst(delay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ViewClickAction<Any>(this, block))
}

/**
 * Shows this view based on a condition.
 */
fun View.showIf(condition: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view frees its layout space.
    visibility = when (condition) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * Shows this view based on a negative condition.
 */
fun View.showIfNot(condition: Boolean) {
    visibility = when (condition) {
        true -> View.GONE
        else -> View.VISIBLE
    }
}
