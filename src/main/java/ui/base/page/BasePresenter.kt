/*
 * Base presenter that keeps its view and uses the runtime subclass's simple class name as its tag.
 */
package ui.base.page

import android.annotation.SuppressLint

open class BasePresenter<V : BasePresenter.BaseView>(val view: V) {

    private val tag: String = this.javaClass.simpleName

    fun getTag(): String = tag

    @SuppressLint("CI_ByteDanceKotlinRules_Class_Camel_Case")
    interface BaseView
}
