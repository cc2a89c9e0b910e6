package app.view.extensions

import android.view.View
import io.reactivex.functions.Consumer

/**
 * Represents an observer to click action on the view.
 */
class ViewClickAction<T : Any>(
    private val view: View,
    private val action: (View) -> Unit
) : Consumer<Any> {
    /**
     * Ignores the emitted value and always passes the bound view to the action.
     */
    override fun accept(t: Any) = action(view)
}
