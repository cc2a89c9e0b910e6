/*
 * Base class whose lifecycle and registration hooks do nothing, so subclasses override only the
 * callbacks they need.
 */
package bridge.core

/**
 * @FileName BridgeLifecycle
 * @Description  生命周期回调
 */
abstract class BridgeLifecycle {
    open fun onStart(){}
    open fun onStop(){}
    open fun onResume(){}
    open fun onPause(){}
    open fun onDestroy(){}
    open fun onAny(){}
    open fun onActive(){}
    open fun onEvent(){}

    open fun onRegistered(){}
    open fun onUnRegistered(){}

}
