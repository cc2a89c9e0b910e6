/*
 * Epoxy holder that keeps the bound item view and lets subclasses declare child views as lazily
 * looked-up delegated properties. Each lookup runs only on the first read, and it needs
 * bindView(view) to have set the root first.
 */
package ex.ui.mvrx

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class BaseHolder: EpoxyHolder() {
    lateinit var view: View

    override fun bindView(view: View) {
        this.view = view
    }

    /**
     * Throws IllegalStateException naming the id and the property when the root view has no child
     * with that id.
     */
    fun <V: View> bindView(id: Int): ReadOnlyProperty<BaseHolder, V> {
        return LazyViewProperty { holder: BaseHolder, prop ->
            holder.view.findViewById<V>(id) ?: throw IllegalStateException("View ID $id for '${prop.name}' not found.")
        }
    }

    private class LazyViewProperty<V> (private val initializer: (BaseHolder, KProperty<*>) -> V): ReadOnlyProperty<BaseHolder, V> {
        private var _value: Any? = UninitializedValue

        override fun getValue(thisRef: BaseHolder, property: KProperty<*>): V {
            if (_value == UninitializedValue) {
                _value = initializer(thisRef, property)
            }
            @Suppress("UNCHECKED_CAST")
            return _value as V
        }

        private object UninitializedValue

    }

}
