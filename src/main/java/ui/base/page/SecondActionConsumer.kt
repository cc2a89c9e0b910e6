/*
 * RxJava Consumer that ignores each emitted string and only runs action.
 */
package ui.base.page

import io.reactivex.functions.Consumer

class SecondActionConsumer<T>(val action: () -> Unit) : Consumer<String> {
    override fun accept(t: String?) {
        action.invoke()
    }
}
