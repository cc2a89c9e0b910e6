package ui.base.page

import e.a.e.g_2

class ActionConsumer<T>(val action: () -> Unit) : g_2<String> {
    /**
     * The emitted string, even null, is ignored and action runs.
     */
    override fun accept(t: String?) {
        action.invoke()
    }
}
