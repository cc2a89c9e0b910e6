/*
 * Declares the abstract bridge methods a page script may call. Each method is tied by BridgeMethod
 * to a call name, and most also to a privilege level. A concrete subclass supplies the behaviour.
 */
package bridge.call

import app.bridge.event.BridgeResultCallback
import bridge.annotation.BridgeMethod
import bridge.annotation.BridgeParam
import bridge.annotation.ParamName
import org.json.JSONObject

/**
 * Bridge API 接口，定义可供JavaScript调用的方法
 * 
 * 使用 BridgeMethod 注解来声明可供调用的方法：
 * - value: 方法名称
 * - privilege: 权限等级
 */
abstract class BridgeApi{

    @BridgeMethod(value = "close", privilege = "public")
    abstract fun close()
    
    /**
     * setTitle gives no privilege, so it gets whatever default the annotation defines. Its second
     * parameter is bound to the name __all_params__ rather than to a single field like title.
     */
    @BridgeMethod("setTitle")
    abstract fun setTitle(
        @ParamName("title") title: String,
        @ParamName("__all_params__") params: JSONObject
    )

    @BridgeMethod(value = "setSwipeEnabled", privilege = "public")
    abstract fun setSwipeEnabled()
    
    @BridgeMethod(value = "setSwipeDisabled", privilege = "public")
    abstract fun setSwipeDisabled()
    
    /**
     * The callback is marked BridgeParam, not ParamName as the setTitle arguments are.
     */
    @BridgeMethod(value = "onPageVisible", privilege = "public")
    abstract fun onPageVisible(
        @BridgeParam callback: BridgeResultCallback
    )
    
    @BridgeMethod(value = "onPageInvisible", privilege = "public")
    abstract fun onPageInvisible(
        @BridgeParam callback: BridgeResultCallback
    )

}
