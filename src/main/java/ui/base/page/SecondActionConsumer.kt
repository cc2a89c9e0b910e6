package ui.base.page

import e.a.e.g_2

class SecondActionConsumer<T>(val action: () -> Unit) : g_2<String> {
    /**
     * Runs action on every emission; the string itself is never read.
     */
    override fun accept(t: String?) {
        action.invoke()
    }
}
