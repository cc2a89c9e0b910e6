/*
 * RxJava Consumer that ignores each emitted string and simply runs action.
 */
package ui.base.page

import io.reactivex.functions.Consumer

class ThirdActionConsumer<T>(val action: () -> Unit) : Consumer<String> {
    override fun accept(t: String?) {
        action.invoke()
    }
}
