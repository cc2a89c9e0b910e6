package ui.base.page

import e.a.e.g_2

class ThirdActionConsumer<T>(val action: () -> Unit) : g_2<String> {
    /**
     * Each accept call runs action once, whatever string arrives.
     */
    override fun accept(t: String?) {
        action.invoke()
    }
}
