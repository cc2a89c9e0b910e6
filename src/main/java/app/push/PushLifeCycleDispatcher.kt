/*
 * Starts with a single PushLifeCycleListenerImpl in its list. The lazy INSTANCE is the object that
 * PushDependencyImpl hands to the SDK.
 */
package app.push

import android.content.Context
import android.content.Intent
import pushlifecycle.PushLifeCycleListener
import pushlifecycle.impl.PushLifeCycleListenerImpl

// Forwards every callback to all registered listeners.
class PushLifeCycleDispatcher :PushLifeCycleListener {


    val listeners=ArrayList<PushLifeCycleListener>().apply {
        add(PushLifeCycleListenerImpl())
    }

    override fun handleIntent(intent: Intent) {
        // The size is read once before looping, so a listener added during dispatch is not reached
        // in this pass.
        var count=listeners.size
        for(i in 0 until count){
            listeners[i].handleIntent(intent)
        }
    }

    override fun handleContext(context: Context) {
        var count=listeners.size
        for(i in 0 until count){
            listeners[i].handleContext(context)
        }
    }

    override fun handleEvent() {
        var count=listeners.size
        for(i in 0 until count){
            listeners[i].handleEvent()
        }
    }


    companion object {

        /**
         * by lazy creates the dispatcher on first access, and its default mode synchronises that
         * creation.
         */
        val INSTANCE:PushLifeCycleDispatcher by lazy {
            PushLifeCycleDispatcher()
        }
    }
}
